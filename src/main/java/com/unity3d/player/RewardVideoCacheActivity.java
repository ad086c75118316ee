/*
 * Activity that, as soon as it is created, requests a rewarded video ad for a fixed position id
 * and plays it once the SDK reports the video cached. onCreate calls initData, which checks the
 * quick-click guard and an empty id, builds the request with a reward of one unit, and passes a
 * fresh native ad object to preLoadRewardAd along with a listener. The listener logs each ad event
 * and shows a toast for it. onVideoCached is the one callback that acts, calling showRewardAd on
 * the same native object the listener captured.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.donews.b.main.DoNewsAdNative;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;
import com.unity3d.utils.QuickClickUtil;

import java.util.HashMap;

public class RewardVideoCacheActivity extends Activity {

    private static final String TAG = "RewardVCacheActivity";
    private EditText edt_reward_positionId;
    private Button btn_preload;
    private Button btn_show_rewardvideo_cache;
    private Button btn_playVideo_bypid;
    private Button btn_preloadVideo_bypid;
    private Button btn_preload_video_online;
    private Button btn_isReadShow;

    private DoNewsAD doNewsAdReady;
    private String positionId;
    private Activity activity;

    private HashMap<String, DoNewsAdNative> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initData();
    }


    public void initData() {
        // Kept in a field so the anonymous listener can reach the activity through
        // RewardVideoCacheActivity.this.activity when showing toasts.
        activity = this;

        positionId = "YOUR_POSITION_ID";

        // When QuickClickUtil.isFastClick() returns false, a "request in progress" toast appears
        // and no ad is requested on this call.
        if (!QuickClickUtil.isFastClick()) {
            Toast.makeText(this, "广告请求中，请稍后！", Toast.LENGTH_SHORT).show();
            return;
        }

        // A null or empty positionId ends here with a toast, before any SDK object is created.
        if (TextUtils.isEmpty(positionId)) {
            Toast.makeText(activity, "PositionId不能为空，请输入PositionId", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request carries the position id plus a reward of 1 named 金币, which the SDK receives
        // with this ad.
        DoNewsAD doNewsAd = new DoNewsAD.Builder()
                .setPositionid(positionId) //广告位id
                .setRewardAmount(1)  //奖励的数量
                .setRewardName("金币") //奖励的名称
                .build();

        // A new native object is made on each call; it is final so the listener below can call
        // showRewardAd on this same instance.
        final DoNewsAdNative doNewsAdNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        // Logging the hash code lets separate requests be told apart in the log, since each call
        // creates a different object.
        Log.d("DnLogMsg", "对象的hashCode：" + doNewsAdNative.hashCode());

        doNewsAdNative.preLoadRewardAd(activity, doNewsAd, new DoNewsAdNative.RewardVideoAdCacheListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "onAdError: " + msg);
                Toast.makeText(RewardVideoCacheActivity.this.activity, "请求激励视频出错" + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onADLoad() {
                Log.e(TAG, "onADLoad: ");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频OnADLoad可以在线播放", Toast.LENGTH_SHORT).show();
            }

            // Playback starts here, only after caching completes, rather than at onADLoad, whose
            // toast says the ad could already play online.
            @Override
            public void onVideoCached() {
                doNewsAdNative.showRewardAd();
                Log.e(TAG, "onVideoCached: ");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频onVideoCached缓存成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "Video is show");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 开始显示", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e(TAG, "Video is click");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 点击了视频", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "Video is closed");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 关闭了激励视频", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "Video is Complete");
                Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 完成了播放", Toast.LENGTH_SHORT).show();
            }

            // The flag only selects which toast appears; nothing else in this code grants the
            // reward.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                Log.e(TAG, "onRewardVerify: " + rewardVerify);
                //播放结束后进行回调激励的发放
                if (rewardVerify) {
                    Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 有效，获取了奖励", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(RewardVideoCacheActivity.this.activity, "激励视频Video 无效，不能获取奖励", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}

/*
 * Process-wide holder for one rewarded video ad that is requested ahead of time and shown later on
 * demand. preLoadVideo replaces the held native ad object with a new one, clears isOnLoad and
 * starts the request. Its listener sets isOnLoad when the ad loads; every other callback only logs
 * and shows a toast. isAlready reports readiness from that flag or from the held object, and
 * showAd plays the held ad and clears the flag. preLoadVideo must run first, or showAd only shows
 * a toast.
 */
package com.unity3d.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.donews.b.main.DoNewsAdNative;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;

public class PreLoadAd {

    private static final String TAG = "DnPreLoadAdGlobal";

    /**
     * Replaced on each preLoadVideo call, so isAlready and showAd always act on the most recent
     * request.
     */
    private DoNewsAdNative doNewsAdNative;

    /**
     * Written by the onADLoad callback and by preLoadVideo and showAd; read by isAlready.
     */
    private boolean isOnLoad = false;

    private PreLoadAd() {
    }

    /**
     * Initialisation-on-demand holder: the JVM creates sInstance once, lazily, the first time
     * getInstance touches this class.
     */
    private static class SingletonHolder {
        private static final PreLoadAd sInstance = new PreLoadAd();
    }

    public static PreLoadAd getInstance() {
        return SingletonHolder.sInstance;
    }

    public void preLoadVideo(Activity activity, DoNewsAD doNewsAd) {

        doNewsAdNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        // Reset before the new request so a load flag left by an earlier ad cannot make isAlready
        // true for this one.
        isOnLoad = false;

        doNewsAdNative.preLoadRewardAd(activity, doNewsAd, new DoNewsAdNative.RewardVideoAdCacheListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "onAdError: " + msg);
                // Toasts use the activity passed to preLoadVideo, which the listener keeps for as
                // long as the SDK holds it.
                Toast.makeText(activity, "请求激励视频出错" + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onADLoad() {
                // Cleared again when the ad is shown or a new one is requested.
                isOnLoad = true;
                Log.e(TAG, "onADLoad: ");
                Toast.makeText(activity, "激励视频OnADLoad可以在线播放", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoCached() {
                // Unlike the cache activity, nothing is shown on caching; showing is left to
                // showAd.
                Log.e(TAG, "onVideoCached: ");
                Toast.makeText(activity, "激励视频onVideoCached缓存成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "Video is show");
                Toast.makeText(activity, "激励视频Video 开始显示", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e(TAG, "Video is click");
                Toast.makeText(activity, "激励视频Video 点击了视频", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "Video is closed");
                Toast.makeText(activity, "激励视频Video 关闭了激励视频", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "Video is Complete");
                Toast.makeText(activity, "激励视频Video 完成了播放", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                Log.e(TAG, "onRewardVerify: " + rewardVerify);
                //播放结束后进行回调激励的发放
                if (rewardVerify) {
                    Toast.makeText(activity, "激励视频Video 有效，获取了奖励", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(activity, "激励视频Video 无效，不能获取奖励", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 判断视频是否准备完毕;
     * @return boolean
     */
    public boolean isAlready() {
        // True after onADLoad until the ad is shown or a new one is requested, or when the current
        // ad object reports that it is ready.
        return this.isOnLoad || (this.doNewsAdNative != null && this.doNewsAdNative.isLoadReady());
    }

    public void showAd(Activity activity) {
        if (this.doNewsAdNative != null) {
            this.doNewsAdNative.showRewardAd();
            // Clearing the flag means a later isAlready depends only on isLoadReady of this same
            // object until the next onADLoad.
            this.isOnLoad = false;
        } else {
            // doNewsAdNative is null only until the first preLoadVideo call.
            Toast.makeText(activity, "请先预加载激励视频！", Toast.LENGTH_SHORT).show();
        }
    }

}

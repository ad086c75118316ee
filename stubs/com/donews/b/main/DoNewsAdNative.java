// Stand-in for the ad SDK, which no registry serves: only the members that the app calls.
// No ad is fetched: a request is answered on the main looper, as a network SDK would answer it.
package com.donews.b.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.donews.b.main.info.DoNewsAD;
import com.donews.b.utils.DnLogSwitchUtils;

/**
 * Requests one rewarded video and plays it once it is loaded.
 */
public class DoNewsAdNative {

    private static final int ERROR_NOT_INIT = 1;
    private static final int ERROR_NO_POSITION_ID = 2;
    private static final int ERROR_NOT_LOADED = 3;

    public interface RewardVideoAdCacheListener {
        void onError(int code, String msg);

        void onADLoad();

        void onVideoCached();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoAdCacheListener listener;
    private boolean loadReady;

    public DoNewsAdNative(Context context) {
        this.context = context;
    }

    public void preLoadRewardAd(Activity activity, DoNewsAD doNewsAD, RewardVideoAdCacheListener listener) {
        this.listener = listener;
        if (context == null) {
            listener.onError(ERROR_NOT_INIT, "SDK not initialised");
            return;
        }
        if (TextUtils.isEmpty(doNewsAD.getPositionid())) {
            listener.onError(ERROR_NO_POSITION_ID, "empty position id");
            return;
        }
        DnLogSwitchUtils.log("request reward video " + doNewsAD);
        handler.post(() -> {
            listener.onADLoad();
            loadReady = true;
            listener.onVideoCached();
        });
    }

    public boolean isLoadReady() {
        return loadReady;
    }

    /**
     * Plays the loaded video; it is used up afterwards.
     */
    public void showRewardAd() {
        if (!loadReady) {
            listener.onError(ERROR_NOT_LOADED, "reward video not loaded");
            return;
        }
        loadReady = false;
        DnLogSwitchUtils.log("show reward video");
        handler.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true);
            listener.onAdClose();
        });
    }
}

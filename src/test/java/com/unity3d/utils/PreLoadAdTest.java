/*
 * Walks PreLoadAd, the app's shared reward-video holder, through its states against the ad SDK. It
 * covers a show before any preload, a preload the SDK rejects, a successful preload, a repeated
 * preload and a show that uses the video up. Each step starts from the state the previous one
 * left, so their order matters.
 */
package com.unity3d.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.donews.b.main.info.DoNewsAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreLoadAdTest {

    @Test
    public void showsOnlyWhatWasPreloaded() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PreLoadAd preLoadAd = PreLoadAd.getInstance();
        preLoadAd.showAd(activity);
        // With nothing preloaded, the show is refused with this toast.
        assertEquals("请先预加载激励视频！", ShadowToast.getTextOfLatestToast());

        preLoadAd.preLoadVideo(activity, new DoNewsAD.Builder().setPositionid("").build());
        // An empty position id is rejected synchronously through onError, so the error toast is
        // there without idling.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求激励视频出错"));

        DoNewsAD ad = new DoNewsAD.Builder()
                .setPositionid("pid").setRewardAmount(1).setRewardName("金币").build();
        preLoadAd.preLoadVideo(activity, ad);
        // Readiness stays false until the posted load callbacks run on the idled looper.
        assertFalse(preLoadAd.isAlready());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preLoadAd.isAlready());
        assertTrue(ShadowToast.showedToast("激励视频OnADLoad可以在线播放"));
        assertTrue(ShadowToast.showedToast("激励视频onVideoCached缓存成功"));
        preLoadAd.preLoadVideo(activity, ad);
        // Preloading again withdraws readiness until the new answer is delivered by the next idle.
        assertFalse(preLoadAd.isAlready());
        shadowOf(Looper.getMainLooper()).idle();

        preLoadAd.showAd(activity);
        // Showing uses the video up at once, before its play callbacks have even run.
        assertFalse(preLoadAd.isAlready());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("激励视频Video 有效，获取了奖励"));
    }
}

/*
 * Launches the app's launcher activity twice under Robolectric and checks its toasts. The first
 * launch should load, cache and reward a video. A second launch at once should give only the
 * refusal toast, because the static rate-limit timestamp still holds the first launch's time.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoCacheActivityTest {

    @Test
    public void launchPlaysCachedVideoAndRefusesQuickRelaunch() {
        // The guard against quick requests is static: move the clock past the previous test's launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the assertion checks that the
        // entry names this activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RewardVideoCacheActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(RewardVideoCacheActivity.class, launch).setup();
        // Idling runs every task now due on the main looper, including the SDK's posted load and
        // play callbacks, before the toasts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("激励视频OnADLoad可以在线播放"));
        assertTrue(ShadowToast.showedToast("激励视频onVideoCached缓存成功"));
        assertTrue(ShadowToast.showedToast("激励视频Video 有效，获取了奖励"));

        // The count is taken here so that the second launch can be shown to add exactly one toast.
        int shown = ShadowToast.shownToastCount();
        // The clock has not moved since the first launch, so less than 1000 ms have passed and the
        // request is refused.
        Robolectric.buildActivity(RewardVideoCacheActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("广告请求中，请稍后！", ShadowToast.getTextOfLatestToast());
    }
}

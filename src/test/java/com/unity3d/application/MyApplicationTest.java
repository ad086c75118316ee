/*
 * Checks under Robolectric that the running Application is MyApplication and that it has already
 * initialised the ad SDK with the SDK's logging off. It does this by preloading a reward video
 * through the SDK holder and then inspecting the callbacks and the SDK's log tag.
 */
package com.unity3d.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.donews.b.main.DoNewsAdNative;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startInitialisesAdSdkWithItsLoggingOff() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        List<String> events = new ArrayList<>();
        // A dynamic proxy records the name of every listener callback in call order, whichever
        // method it is; returning null suits these callbacks, which are all void.
        DoNewsAdNative.RewardVideoAdCacheListener listener = (DoNewsAdNative.RewardVideoAdCacheListener)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {DoNewsAdNative.RewardVideoAdCacheListener.class},
                        (proxy, method, args) -> {
                            events.add(method.getName());
                            return null;
                        });
        // Before init the holder's object answers with onError, so getting the load callbacks
        // proves that init ran at application start.
        DoNewsAdManagerHolder.get().createDoNewsAdNative().preLoadRewardAd(
                Robolectric.setupActivity(Activity.class),
                new DoNewsAD.Builder().setPositionid("pid").build(), listener);
        // The SDK answers on the main looper through a posted task, so nothing is recorded until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The exact list also shows that no onError and no extra callback arrived.
        assertEquals(List.of("onADLoad", "onVideoCached"), events);
        // Both init and the preload write under "DoNewsAd" while SDK logging is on, so an empty
        // list means it was switched off before init and stayed off.
        assertTrue(ShadowLog.getLogsForTag("DoNewsAd").isEmpty());
    }
}

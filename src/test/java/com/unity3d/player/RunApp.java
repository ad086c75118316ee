/*
 * Runs the app once under Robolectric. The Android log is streamed to standard output, and a Toast
 * shadow also prints each toast's text. The launcher activity is resolved from the package
 * manager, started, and the main looper is drained so the ad callbacks and their toasts happen
 * before the run ends.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its Android host here, and prints its log lines and toasts:
 * {@code mvn -B -q test -Dtest=RunApp}. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.ConsoleToast.class)
public class RunApp {

    @Implements(Toast.class)
    public static class ConsoleToast extends ShadowToast {
        @Implementation
        @Override
        protected void show() {
            // Calling super keeps ShadowToast's record of the toast, which getTextOfLatestToast
            // then reads back.
            super.show();
            System.out.println("Toast: " + getTextOfLatestToast());
        }
    }

    @Test
    public void run() throws Exception {
        // From here every Log call, from the app or the SDK, is printed as it is made.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String activity = launch.getComponent().getClassName();
        System.out.println("Launching: " + activity);
        // asSubclass throws ClassCastException if the launcher names a class that is not an
        // Activity.
        Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), launch).setup();
        // Without idling, the callbacks the SDK posts to the main looper would never run, so no
        // toast would appear.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

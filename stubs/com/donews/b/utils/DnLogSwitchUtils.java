// Stand-in for the ad SDK, which no registry serves: only the members that the app calls.
package com.donews.b.utils;

import android.util.Log;

/**
 * Switches the ad SDK's own log lines on and off.
 */
public class DnLogSwitchUtils {

    private static final String TAG = "DoNewsAd";

    private static boolean enableLog = true;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    /**
     * Writes one of the SDK's own log lines, only while its logging is enabled.
     */
    public static void log(String msg) {
        if (enableLog) {
            Log.d(TAG, msg);
        }
    }
}

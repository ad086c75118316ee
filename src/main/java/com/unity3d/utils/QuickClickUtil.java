/*
 * Rate-limits ad requests with one static timestamp: a call passes only if at least 1000 ms have
 * gone by since the call before it, whether that earlier call passed or not.
 */
package com.unity3d.utils;

import android.os.SystemClock;

/**
 * Keeps ad requests from following each other too quickly.
 */
public class QuickClickUtil {

    /** Minimum interval between two calls, in milliseconds. */
    private static final long MIN_DELAY_TIME = 1000;

    /** Set so that the first call is let through. */
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * Returns true when at least the minimum interval has passed since the previous call, on
     * Android's own clock; false when the call comes too soon.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - lastClickTime >= MIN_DELAY_TIME;
        // The timestamp moves even on a refused call, so calls at 0, 600 and 1200 ms give true,
        // false, false, because each gap is only 600 ms.
        lastClickTime = now;
        return allowed;
    }
}

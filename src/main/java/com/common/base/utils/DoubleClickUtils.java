/*
 * One static timestamp is shared by every caller, so a click anywhere is measured against the last
 * click anywhere.
 */
package com.common.base.utils;

import android.os.SystemClock;

/**
 * Tells a second click that follows the previous one too quickly.
 */
public class DoubleClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // The first call is never fast. Clicks at 1000, 1300 and 1900 ms give false, true, false,
        // because every call resets the timestamp, whatever it returns.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}

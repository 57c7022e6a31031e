package com.albeza.albeza_v2.utils;

import android.os.SystemClock;

/**
 * Keeps a double tap from doing a thing twice.
 */
public final class ClickUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick = -MIN_INTERVAL_MS;

    private ClickUtils() {
    }

    /** True unless the last allowed click was less than half a second ago. */
    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}

/*
 * Converts dp to px with the system display density, needing no Context.
 */
package com.albeza.common.lib.utils;

import android.content.res.Resources;

/**
 * Converts dp to pixels on this device.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 2.625 is 7.875,
        // giving 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

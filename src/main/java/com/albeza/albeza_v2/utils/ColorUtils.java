package com.albeza.albeza_v2.utils;

import android.graphics.Color;

/**
 * Badge colours of the VIP levels. The background goes by the level's number ("3" or "V3"); a
 * level without a number throws.
 */
public final class ColorUtils {

    private static final int[] BACKGROUNDS = {0xFF9E9E9E, 0xFF4A90E2, 0xFF2BB673, 0xFFF5A623, 0xFFE8542F, 0xFF9B51E0};

    private ColorUtils() {
    }

    public static int getBgColor(String vipLevel) {
        return BACKGROUNDS[Integer.parseInt(vipLevel.replaceAll("\\D", "")) % BACKGROUNDS.length];
    }

    /** The title is white on every level's background. */
    public static int getTextColor(String vipLevel) {
        return Color.WHITE;
    }
}

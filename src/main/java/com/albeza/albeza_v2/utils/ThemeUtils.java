/*
 * Resolves the theme's two colour resources, unify_bg and unify_bg_pressed, to colour ints.
 * getNormalColor returns the same as getThemeColor, and getThemeDarkColor the same as
 * getPressedColor, so changing a resource changes both of its names.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.albeza.albeza_v2_cjmy.R;

/**
 * The app's theme colours.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getThemeColor(Context context) {
        return ContextCompat.getColor(context, R.color.unify_bg);
    }

    public static int getNormalColor(Context context) {
        return getThemeColor(context);
    }

    public static int getPressedColor(Context context) {
        return ContextCompat.getColor(context, R.color.unify_bg_pressed);
    }

    public static int getThemeDarkColor(Context context) {
        return getPressedColor(context);
    }
}

/*
 * Reads the version name of the app's own package from the package manager.
 */
package com.albeza.shop_library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string comes back when the lookup fails.
            return "";
        }
    }
}

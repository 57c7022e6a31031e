package com.albeza.albeza_v2.utils;

/**
 * Which edition this build is. The lite edition drops the goods purchase entries; this build is the
 * full one.
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    public static boolean isLiteVersion() {
        return false;
    }
}

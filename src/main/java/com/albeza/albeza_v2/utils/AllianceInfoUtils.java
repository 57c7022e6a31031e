package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.api.UserData;

/**
 * The alliance the logged-in user belongs to.
 */
public final class AllianceInfoUtils {

    private AllianceInfoUtils() {
    }

    public static String getAllianceNo() {
        return UserData.getInstance().getAllianceNo();
    }
}

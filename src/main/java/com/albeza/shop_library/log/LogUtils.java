/*
 * Writes each message at debug level under the fixed logcat tag ShopLog.
 */
package com.albeza.shop_library.log;

import android.util.Log;

/**
 * The shop library's debug log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d("ShopLog", msg);
    }
}

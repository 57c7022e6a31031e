/*
 * Writes at debug level to logcat; the one-argument form uses the fixed tag DebugLogger.
 */
package com.albeza.shop_library.log;

import android.util.Log;

/**
 * The shop library's debug log, with an optional tag.
 */
public class DebugLogger {

    public static void log(String msg) {
        log("DebugLogger", msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

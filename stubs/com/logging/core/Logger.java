/*
 * Stand-in for the logger com.logging.core.Logger, which no registry serves: log(Object) writes
 * the object to the Android log.
 */
package com.logging.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(Object message) {
        Log.d("Logger", String.valueOf(message));
    }
}

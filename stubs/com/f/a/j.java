/*
 * Stand-in for the obfuscated logger com.f.a.j that the app calls but no registry serves under
 * this name: j.a(Object) writes the object to the Android log.
 */
package com.f.a;

import android.util.Log;

public final class j {
    private j() {
    }

    public static void a(Object message) {
        Log.d("AppLog", String.valueOf(message));
    }
}

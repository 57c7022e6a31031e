/*
 * Forwards the message unchanged to AppToastUtils.show.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;

/**
 * The app's short toast under the name the trade list calls.
 */
public final class TipUtils {

    private TipUtils() {
    }

    public static void show(Context context, String msg) {
        AppToastUtils.show(context, msg);
    }
}

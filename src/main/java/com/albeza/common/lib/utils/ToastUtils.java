/*
 * Shows LENGTH_SHORT toasts through the stored application context, so no activity is held; init
 * must run before the first toast.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere; init is called once by the application. showShort and show are other
 * names for showToast.
 */
public final class ToastUtils {

    private static Context appContext;

    private ToastUtils() {
    }

    public static void init(Context context) {
        // getApplicationContext lets init be called with any context.
        appContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShort(String msg) {
        showToast(msg);
    }

    public static void show(String msg) {
        showToast(msg);
    }
}

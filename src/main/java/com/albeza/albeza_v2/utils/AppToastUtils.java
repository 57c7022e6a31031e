package com.albeza.albeza_v2.utils;

import android.content.Context;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * The app's short toast, under the name the screens call with their context.
 */
public final class AppToastUtils {

    private AppToastUtils() {
    }

    public static void show(Context context, String msg) {
        ToastUtils.showToast(msg);
    }
}

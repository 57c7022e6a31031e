package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.albeza.albeza_v2_cjmy.R;

/**
 * Screen set-up shared by the password screens: the status bar takes the app's colour.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.unify_bg));
    }

    public static void inject(Activity activity) {
        setup(activity);
    }
}

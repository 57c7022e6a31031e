/*
 * Stand-in for githang's StatusBarCompat (com.githang.statusbar), which is not on Maven Central:
 * setStatusBarColor(activity, color, lightStatusBar) colours the status bar and, for a light
 * status bar, gives it dark icons.
 */
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;

public final class StatusBarCompat {
    private StatusBarCompat() {
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        // Unlike the library, no API-level check guards these API 21 and API 23 calls.
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

/*
 * Stand-in for the status bar utility the main screen calls by its obfuscated name com.b.a.d_2:
 * a(activity, color, darkIcons) colours the status bar and picks dark or light icons.
 */
package com.b.a;

import android.app.Activity;
import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static void a(Activity activity, int color, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

/*
 * Stand-in for ARouter's Postcard: the path, the extras and the flags of one navigation. An
 * activity route starts the activity with them; a fragment route returns a new fragment with them
 * as its arguments; a lost route is logged and answers null, as ARouter does. navigation(activity,
 * requestCode) starts the activity for a result.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private int requestCode = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            // Copies each bundle into its own, so a second call merges with the first; ARouter's
            // with keeps the bundle handed to it in place of the one it had.
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity route for a result under requestCode. */
    public Object navigation(Activity activity, int requestCode) {
        this.requestCode = requestCode;
        return navigation(activity);
    }

    public Object navigation(Context context) {
        RouteMeta meta = ARouter.getInstance().find(path);
        if (meta == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "]");
            return null;
        }
        if (meta.getType() == RouteType.ACTIVITY) {
            Context from = context != null ? context : ARouter.getInstance().getContext();
            Intent intent = new Intent(from, meta.getDestination()).putExtras(extras);
            intent.addFlags(flags);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
            return null;
        }
        try {
            Object fragment = meta.getDestination().newInstance();
            if (fragment instanceof android.support.v4.app.Fragment) {
                ((android.support.v4.app.Fragment) fragment).setArguments(extras);
            } else if (fragment instanceof android.app.Fragment) {
                ((android.app.Fragment) fragment).setArguments(extras);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            // ARouter logs a failed fragment instance and answers null; this throws.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Sets up process-wide helpers once, when the application starts. The log adapter goes first, then
 * the static context, the settings, toast and file helpers, the activity tracker and the router,
 * so later code can reach them all through statics.
 */
package com.albeza.albeza_v2;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: sets up the settings, toasts, the screen stack and the router.
 */
public class App extends Application {

    private static Context context;

    /**
     * Null until onCreate has run, so it is only usable after the application has started.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        context = this;
        SharedPrefs.init(this);
        ToastUtils.init(this);
        FileUtils.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        ARouter.init(this);
    }
}

/*
 * Tracks live activities in a stack that lifecycle callbacks fill and empty, and uses it to close
 * screens by class or all at once. The stack is maintained only if this singleton is registered
 * through the Application's registerActivityLifecycleCallbacks.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens, kept from the application's activity lifecycle callbacks.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly with the class, so getInstance always returns the same object.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    /** The open screens, the newest last. */
    public Stack<Activity> getActivityStack() {
        // Returns the live stack itself, not a copy, so callers see and can change what is
        // tracked.
        return activities;
    }

    /** Finishes every open screen and ends the process. */
    public void exitApp(Context context) {
        while (!activities.isEmpty()) {
            // Finishes the newest first. finish only requests closing, and the later
            // onActivityDestroyed finds the activity already popped.
            activities.pop().finish();
        }
        // Ends the process right after requesting the finishes.
        Process.killProcess(Process.myPid());
    }

    /** Finishes every open screen of this class. */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy so the stack may change while looping. The class must match exactly, so
        // subclasses are left open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Pushed on creation, so stack order is creation order.
        activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removed wherever it sits, not only from the top.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

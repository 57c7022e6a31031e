/*
 * Stand-in for ARouter's launcher. The served arouter-api finds routes by scanning the APK's dex
 * files or through a Gradle plugin, neither of which exists under Robolectric; this one loads the
 * generated root ARouter$$Root$$app and all its groups at init, and opens what a path names.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";
    private static final ARouter instance = new ARouter();

    private final Map<String, RouteMeta> atlas = new HashMap<>();
    private Context context;

    /**
     * Answers before init as well, where ARouter throws its InitException.
     */
    public static ARouter getInstance() {
        return instance;
    }

    /**
     * Clears and reloads on every call and loads every group at once; ARouter inits once and loads
     * a group only when a path in it is first used.
     */
    public static synchronized void init(Application application) {
        instance.context = application;
        instance.atlas.clear();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            ((IRouteRoot) Class.forName(ROOT).newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                group.newInstance().loadInto(instance.atlas);
            }
        } catch (ClassNotFoundException e) {
            Log.w("ARouter", "no route table in this build");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The route registered under path, or null for a lost route. */
    public RouteMeta find(String path) {
        return atlas.get(path);
    }

    public Context getContext() {
        return context;
    }
}

/*
 * Keeps one shared user object, built from a JSON copy stored under a settings key or, when none
 * is stored, created blank, so getInstance never returns null. Changes made through setters reach
 * the settings only when saveUserInfo runs, and removeUserInfo clears both the stored copy and the
 * cached object.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.utils.SharedPrefs;
import com.google.gson.Gson;

/**
 * The logged-in user, kept as one instance and saved as JSON in the settings.
 */
public class UserData extends LoginInfo.DataBean {

    /**
     * Settings key for the JSON copy; changing it leaves any user saved under the old key unread.
     */
    private static final String KEY = "user_data";
    private static UserData instance;

    private boolean login;
    private PubDataInfo.DataBean pubDataBean;

    /** The current user; an empty one when nobody has logged in. */
    public static synchronized UserData getInstance() {
        if (instance == null) {
            instance = getUserDataInSP();
        }
        // Reached when nothing is stored, so callers get a blank object whose login flag is false.
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    /** The user saved in the settings, reloaded into the current instance; null when none is saved. */
    public static synchronized UserData getUserDataInSP() {
        String json = SharedPrefs.getString(KEY, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Replaces the cached instance as a side effect, so objects handed out earlier are no
        // longer the current one.
        instance = new Gson().fromJson(json, UserData.class);
        return instance;
    }

    public void saveUserInfo() {
        // Serializes the whole object, inherited profile fields included, overwriting whatever was
        // stored before.
        SharedPrefs.putString(KEY, new Gson().toJson(this));
    }

    /** Logs out: the saved user is removed and the current one emptied. */
    public void removeUserInfo() {
        SharedPrefs.remove(KEY);
        synchronized (UserData.class) {
            // The next getInstance call finds the key already removed, so it builds a blank user.
            instance = null;
        }
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }
}

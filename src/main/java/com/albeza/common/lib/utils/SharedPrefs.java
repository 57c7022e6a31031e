/*
 * Wraps one private SharedPreferences file in static getters and putters, plus an object store
 * that keeps Serializable values as Base64 strings through putString and getString. Every method
 * reads the static prefs field, so init must come first. Writes use apply, which updates memory at
 * once and disk in the background.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's settings, one preferences file; init is called once by the application.
 */
public final class SharedPrefs {

    private static final String FILE_NAME = "app_prefs";
    private static SharedPreferences prefs;

    private SharedPrefs() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Keeps a Serializable value (a list of beans, say) under key, as Base64 of its serial form. */
    public static void saveObject(Object value, String key) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // NotSerializableException is an IOException, so a value that cannot be serialized
            // surfaces here as IllegalArgumentException and nothing is stored.
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
        // NO_WRAP keeps the text on one line, and getObject decodes with the same flag.
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /** The value saveObject kept under key, or null when there is none or it can no longer be read. */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key) {
        String text = getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            // The cast is unchecked: a value of another type than T fails with ClassCastException
            // where the caller uses it, not here.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // Bad Base64 throws IllegalArgumentException, and a class that changed or vanished
            // since saving throws one of the other two; all are read as null.
            return null;
        }
    }
}

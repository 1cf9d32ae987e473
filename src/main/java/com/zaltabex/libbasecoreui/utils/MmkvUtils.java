/*
 * Wraps one private SharedPreferences file with typed get and put calls. put picks the editor
 * method from the value's runtime type and commits with apply, and each get overload returns the
 * caller's default for an absent key.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltabex.libbasecoreui.BaseApplication;

/**
 * Key-value storage that survives restarts, kept in the SharedPreferences file "base_mmkv".
 */
public class MmkvUtils {

    private static final String FILE_NAME = "base_mmkv";

    private static SharedPreferences prefs() {
        // Requires BaseApplication.getApplication() to be set before first use. The platform
        // caches instances by file name, so repeated calls reuse one object.
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Long, Boolean or Float; null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, such as Double, throw before anything is written, because the editor is
            // never applied.
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // put already sees the new value.
        editor.apply();
    }

    public static Boolean get(String key, Boolean defaultValue) {
        SharedPreferences prefs = prefs();
        // The contains check lets an absent key return the caller's boxed default, including null,
        // which getBoolean's primitive default cannot express.
        return prefs.contains(key) ? Boolean.valueOf(prefs.getBoolean(key, false)) : defaultValue;
    }

    public static String get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static Integer get(String key, Integer defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs.contains(key) ? Integer.valueOf(prefs.getInt(key, 0)) : defaultValue;
    }

    public static Long get(String key, Long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs.contains(key) ? Long.valueOf(prefs.getLong(key, 0L)) : defaultValue;
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}

/*
 * Wraps a single SharedPreferences file in a process-wide singleton. The first getInstance call
 * chooses the file, either from the given name or from the package name. Later calls return that
 * same instance whatever their arguments are. Writes pick the typed setter from the runtime type
 * of the value and use apply, which updates memory at once and writes to disk in the background.
 * Reads pass straight through with a default.
 */
package com.tallerio.metronome.metronome_util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/**
 * description : SharedPreferences工具
 */
public class SharedPreferencesUtil {

    /**
     * Static, so the chosen file stays the same for the life of the process.
     */
    private static SharedPreferencesUtil mSharedPreferencesUtil;
    private static SharedPreferences sSharedPreferences;

    private SharedPreferencesUtil(Context context,String SharedPreferencesName) {
        WeakReference<Context> reference = new WeakReference<Context>(context);
        sSharedPreferences = reference.get().getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
    }

    private SharedPreferencesUtil(Context context) {
        WeakReference<Context> reference = new WeakReference<Context>(context);
        sSharedPreferences = reference.get().getSharedPreferences(reference.get().getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     *  单例 一般存储公共数据 与 应用层便可存取
     */
    public static SharedPreferencesUtil getInstance(Context context,String Name) {
        // Name is used only when no instance exists yet. Once the instance exists, a different
        // name is ignored.
        if (mSharedPreferencesUtil == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (mSharedPreferencesUtil == null) {
                    mSharedPreferencesUtil = new SharedPreferencesUtil(context,Name);
                }
            }
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 单例 使用包名作为存储文件名
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        if (mSharedPreferencesUtil == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (mSharedPreferencesUtil == null) {
                    mSharedPreferencesUtil = new SharedPreferencesUtil(context);
                }
            }
        }
        return mSharedPreferencesUtil;
    }

    public synchronized void putData(String key, Object data) {
        // Only String, Boolean, Integer and Long are written. Any other type, or null, matches no
        // branch and nothing is stored.
        if (data instanceof String) {
            sSharedPreferences.edit().putString(key, (String) data).apply();
        } else if (data instanceof Boolean) {
            sSharedPreferences.edit().putBoolean(key, (Boolean) data).apply();
        } else if (data instanceof Integer) {
            sSharedPreferences.edit().putInt(key, (int) data).apply();
        } else if (data instanceof Long) {
            sSharedPreferences.edit().putLong(key, (long) data).apply();
        }
    }

    /**
     * Like the writes, this is applied in memory at once and written to disk in the background.
     */
    public synchronized void removeData(String key) {
        sSharedPreferences.edit().remove(key).apply();
    }

    public synchronized void clearData() {
        sSharedPreferences.edit().clear().apply();
    }

    /**
     * Returns defValue when the key is absent. SharedPreferences throws ClassCastException when
     * the key holds a value of another type, and the same holds for the getters below.
     */
    public String getString(String key, String defValue) {
        return sSharedPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sSharedPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sSharedPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sSharedPreferences.getBoolean(key, defValue);
    }
}

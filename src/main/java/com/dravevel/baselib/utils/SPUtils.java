/*
 * Wraps one private SharedPreferences file named spUtils. getInstance rebuilds the wrapper when
 * BaseApplication.context is a different object. Reads return "" or false for missing keys. Writes
 * use apply(), which returns before the data reaches disk.
 */
package com.dravevel.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.baselib.base.BaseApplication;

/**
 * The app's saved settings (account, tokens, gesture flag, region) in SharedPreferences.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // Compares contexts by reference, so any new application context object gets a fresh
        // wrapper.
        if (instance == null || instance.context != BaseApplication.context) {
            instance = new SPUtils(BaseApplication.context);
            instance.context = BaseApplication.context;
        }
        return instance;
    }

    private Context context;

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}

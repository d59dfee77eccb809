/*
 * Subclasses name a private preferences file, and values are read from it as strings or ints with
 * defaults. Each call fetches the preferences again from the application context. clear() empties
 * the whole file, and apply() writes that change to disk asynchronously.
 */
package com.peltelin.driver.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.gsui.base.BaseApplication;

/**
 * A config kept in the app's shared preferences, in the file that getPreferenceName() names.
 */
public abstract class BaseConfig {

    protected abstract String getPreferenceName();

    private SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    protected String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    protected int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    protected void clear() {
        preferences().edit().clear().apply();
    }
}

/*
 * Singleton logger that writes info and error messages through android.util.Log under one fixed
 * tag.
 */
package com.peltelin.driver.sdk.log;

import android.util.Log;

/**
 * The app's log, on android.util.Log.
 */
public final class AppLogger {
    /**
     * Every message shares this tag, so filtering the log by it shows every line from this logger.
     */
    private static final String TAG = "Driver";
    private static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return instance;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }
}

/*
 * Static SDK logger; every message goes to android.util.Log at debug level under one fixed tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "dfbasesdk";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

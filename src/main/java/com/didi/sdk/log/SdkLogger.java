/*
 * Logs the whole argument array at debug level as one bracketed, comma-separated string.
 */
package com.didi.sdk.log;

import android.util.Log;

import java.util.Arrays;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, Object[] args) {
        Log.d(tag, Arrays.toString(args));
    }
}

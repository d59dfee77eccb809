/*
 * Static debug logger that builds its message with String.format before writing; a format whose
 * arguments do not match throws instead of logging.
 */
package com.sdk.poibase;

import android.util.Log;

public final class PoiLog {
    private PoiLog() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}

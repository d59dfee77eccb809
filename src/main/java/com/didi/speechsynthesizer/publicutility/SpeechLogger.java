/*
 * All output goes to the debug log under one fixed tag; the two-argument form puts its tag in
 * front of the message rather than using it as the log tag.
 */
package com.didi.speechsynthesizer.publicutility;

import android.util.Log;

/**
 * The speech synthesizer's log.
 */
public final class SpeechLogger {
    private static final String TAG = "SpeechSynthesizer";

    private SpeechLogger() {
    }

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static void logD(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }
}

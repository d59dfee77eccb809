/*
 * Gathers device description strings and the embedded engine's model configuration through static
 * helpers: the two device methods format values taken from fiftyonedlnfakno, and getModelConfig
 * reads the config found at the speech path constant.
 */
package com.didi.speechsynthesizer.device;

import android.content.Context;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine;
import com.didichuxing.security.safecollector.fiftyonedlnfakno;

public final class DeviceInfo {
    public static String getDeviceName(Context context) {
        String brand = fiftyonedlnfakno.fiftyonezkepyecw(context);
        String model = fiftyonedlnfakno.fiftyoneqielx(context);
        // The two values are joined with one space, so values A and B give "A B".
        return brand + " " + model;
    }

    public static String getAndroidVersion(Context context) {
        return "Android " + fiftyonedlnfakno.fiftyonelzbmtg(context);
    }

    public static String getModelConfig() {
        return EmbeddedSynthesizerEngine.getModelConfig(SpeechConstants.TTS_SPEECH_PATH);
    }

}

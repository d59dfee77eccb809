/*
 * Sends analytics events to OmegaSDK and logs each one at debug level. Both report methods check a
 * remote toggle on every call and do nothing while it is off.
 */
package com.didi.speechsynthesizer.device;

import com.didi.speechsynthesizer.data.OmegaEventData;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public class OmegaReporter {

    public static void reportEvent(OmegaEventData omegaEvent) {
        if(isOmegaEnabled() && omegaEvent != null) {
            Event event = omegaEvent.getEvent();
            // A prebuilt Event takes precedence; otherwise the event is tracked from its id, label
            // and attributes.
            if (event != null) {
                OmegaSDK.trackEvent(event);
            } else {
                OmegaSDK.trackEvent(omegaEvent.getEventId(), omegaEvent.getEventLabel(),
                        omegaEvent.getAttrs());
            }
            SpeechLogger.logD("omega", "------ omegaEvent =  " + omegaEvent.toString());
        }
    }

    public static void reportEventId(String eventId) {
        if(isOmegaEnabled()) {
            OmegaSDK.trackEvent(eventId);
            SpeechLogger.logD("omega", "------ eventId =  " + eventId);
        }
    }

    private static boolean isOmegaEnabled() {
        // The toggle is read again on each report, so a change to it affects the next call.
        return com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2.fiftyonegpkckkuzs("Android_tts_omega_share_toggle")
                .fiftyoneydefcllof();
    }
}

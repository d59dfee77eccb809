/*
 * Stand-in for the analytics SDK (outside code): each event is written to the log under the tag
 * "Omega", and sent nowhere.
 */
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class OmegaSDK {
    private OmegaSDK() {
    }

    public static void trackEvent(Event event) {
        Log.i("Omega", event.toString());
    }

    public static void trackEvent(String eventId) {
        trackEvent(new Event(eventId));
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Event event = new Event(eventId);
        if (label != null) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        trackEvent(event);
    }
}

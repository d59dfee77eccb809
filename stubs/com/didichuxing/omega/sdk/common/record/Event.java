/*
 * Stand-in for the analytics SDK's event (outside code): an id and its attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /**
     * The type of the active network as the attribute net_type ("none" without one).
     */
    public void putNetType() {
        String type = "none";
        try {
            ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                type = info.getTypeName();
            }
        } catch (RuntimeException e) {
            type = "unknown";
        }
        attrs.put("net_type", type);
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}

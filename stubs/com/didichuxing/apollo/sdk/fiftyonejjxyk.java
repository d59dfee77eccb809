/*
 * Stand-in for the toggle service's toggle under the names the code calls (outside code):
 * fiftyoneydefcllof() tells whether it is on, fiftyonewvygalzla() gives its params.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class fiftyonejjxyk {
    private final JSONObject entry;

    fiftyonejjxyk(JSONObject entry) {
        this.entry = entry;
    }

    public boolean fiftyoneydefcllof() {
        return ToggleFile.allow(entry);
    }

    public Params fiftyonewvygalzla() {
        return new Params(entry);
    }

    public static final class Params {
        private final JSONObject entry;

        Params(JSONObject entry) {
            this.entry = entry;
        }

        public <T> T fiftyonegpkckkuzs(String key, T defaultValue) {
            return ToggleFile.param(entry, key, defaultValue);
        }
    }
}

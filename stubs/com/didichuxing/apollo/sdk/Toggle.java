/*
 * Stand-in for the toggle service's toggle (outside code): on or off, and its experiment's params.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class Toggle {
    private final JSONObject entry;

    Toggle(JSONObject entry) {
        this.entry = entry;
    }

    public boolean allow() {
        return ToggleFile.allow(entry);
    }

    public Experiment getExperiment() {
        return new Experiment(entry);
    }

    public static final class Experiment {
        private final JSONObject entry;

        Experiment(JSONObject entry) {
            this.entry = entry;
        }

        public <T> T getParam(String key, T defaultValue) {
            return ToggleFile.param(entry, key, defaultValue);
        }
    }
}

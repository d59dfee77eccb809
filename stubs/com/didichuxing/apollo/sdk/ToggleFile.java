/*
 * Part of the toggle service's stand-in (outside code): the toggles and their params are read, at
 * each look-up, from the JSON file that the setting apollo.toggles (a system property) names,
 * default src/main/config/toggles.json:
 *   {"toggle_name": {"allow": true, "params": {"key": value}}}
 * A toggle that is not in the file, or a file that can't be read, is off.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class ToggleFile {
    static final String SETTING = "apollo.toggles";

    private ToggleFile() {
    }

    static JSONObject entry(String name) {
        try {
            String file = System.getProperty(SETTING, "src/main/config/toggles.json");
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                    .optJSONObject(name);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean allow(JSONObject entry) {
        return entry != null && entry.optBoolean("allow");
    }

    @SuppressWarnings("unchecked")
    static <T> T param(JSONObject entry, String key, T defaultValue) {
        JSONObject params = entry == null ? null : entry.optJSONObject("params");
        Object value = params == null ? null : params.opt(key);
        return value == null ? defaultValue : (T) value;
    }
}

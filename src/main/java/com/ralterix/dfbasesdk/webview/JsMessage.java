/*
 * Mutable message built by chaining put calls on one JSONObject; build returns the same instance,
 * not a copy, so later puts still change it.
 */
package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message for the page: its action and the values put in it.
 */
public class JsMessage {
    public final String action;
    public final JSONObject data = new JSONObject();

    public JsMessage(String action) {
        this.action = action;
    }

    public JsMessage put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            // Rethrows JSONObject's checked exception, for example for a non-finite number, as an
            // unchecked one, so chained put calls need no try block.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JsMessage build() {
        return this;
    }
}

/*
 * Contract for handling actions sent from a web page with JSON parameters.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import org.json.JSONObject;

public interface JsHandler {

    /**
     * The shown implementations return true only when they acted on the action.
     */
    boolean handle(String action, JSONObject params);

    void reset();
}

/*
 * Handler used for unknown scenes: it logs and does nothing.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.utils.Logger;

import org.json.JSONObject;

public class NoOpJsHandler implements JsHandler {

    @Override
    public boolean handle(String action, JSONObject params) {
        Logger.log("do nothing...");
        // False tells the caller the action was not handled.
        return false;
    }

    @Override
    public void reset() {
        Logger.log("do nothing...");
    }
}

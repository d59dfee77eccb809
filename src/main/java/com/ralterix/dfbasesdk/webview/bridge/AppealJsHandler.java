/*
 * Bridge handler that reacts to exactly one action name. On a match it posts a JsMessage holding
 * the stored arrival id to the SDK event bus and reports the call as handled; any other action
 * returns false and posts nothing.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.JsMessage;

import org.json.JSONObject;

/**
 * The appeal page's handler: takes only the action it was made for, and answers with a JsMessage
 * that carries the arrival id.
 */
public class AppealJsHandler implements JsHandler {

    private final String action;
    private final int arrivalId;

    AppealJsHandler(String action, int arrivalId) {
        this.action = action;
        this.arrivalId = arrivalId;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        // A handler made with a null action never matches anything.
        if (this.action == null || !this.action.equals(action)) {
            return false;
        }
        EventBus.post(new JsMessage(action).put("arrivalId", arrivalId).build());
        return true;
    }

    /**
     * Nothing to reset, because both fields are final.
     */
    @Override
    public void reset() {
    }
}

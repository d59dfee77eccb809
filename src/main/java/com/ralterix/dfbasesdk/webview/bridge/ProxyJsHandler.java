package com.ralterix.dfbasesdk.webview.bridge;

import org.json.JSONObject;

/**
 * Forwards every call to the wrapped handler, which is a {@link NoOpJsHandler}.
 */
public class ProxyJsHandler extends AbstractJsHandler {

    /**
     * Never reassigned, so handle() always returns false and reset() only logs.
     */
    private JsHandler handler = new NoOpJsHandler();

    @Override
    public boolean handle(String action, JSONObject params) {
        return handler.handle(action, params);
    }

    @Override
    public void reset() {
        handler.reset();
    }
}

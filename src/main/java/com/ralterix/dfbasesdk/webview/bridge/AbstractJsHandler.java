/*
 * Base handler that stores one message listener and hands messages to it; subclasses still
 * implement handle and reset.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.webview.JsMessage;

public abstract class AbstractJsHandler implements JsHandler {
    private JsMessageListener listener;

    public void setListener(JsMessageListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, the message is dropped silently; final keeps subclasses from changing
     * this.
     */
    public final void dispatch(JsMessage message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}

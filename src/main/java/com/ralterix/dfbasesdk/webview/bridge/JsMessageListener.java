/*
 * Callback that receives messages passed on by AbstractJsHandler.dispatch.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.webview.JsMessage;

public interface JsMessageListener {
    void onMessage(JsMessage message);
}

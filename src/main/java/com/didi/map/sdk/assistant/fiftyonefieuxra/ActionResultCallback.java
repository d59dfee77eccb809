/*
 * Callback interface through which an ActionResult is handed to the implementer's onResult.
 */
package com.didi.map.sdk.assistant.fiftyonefieuxra;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultCallback {
    void onResult(ActionResult actionResult);
}

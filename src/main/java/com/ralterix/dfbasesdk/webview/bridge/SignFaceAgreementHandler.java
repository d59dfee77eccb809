/*
 * Handles the face agreement action from a page by posting its result on the EventBus, and on
 * reset posts a default agreement event unless built with the va flag.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.event.SignAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.JsEmptyResult;
import com.ralterix.dfbasesdk.webview.JsMessage;

import org.json.JSONObject;

public class SignFaceAgreementHandler implements JsHandler {

    private final boolean isVa;

    SignFaceAgreementHandler(boolean isVa) {
        this.isVa = isVa;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        // A switch on a String throws NullPointerException for a null action.
        switch (action) {
            case "signFaceAgreement":
                // optInt yields 0 when "agree" is missing or not a number.
                int agree = params.optInt("agree");
                JsMessage message = new JsMessage(action)
                        .put("agree", agree)
                        .build();
                // Three events go out in this order: the JS message, the SignAgreementEvent, then
                // an empty result.
                EventBus.post(message);

                SignAgreementEvent event = new SignAgreementEvent(agree);
                EventBus.post(event);

                EventBus.post(new JsEmptyResult());
                return true;
        }
        return false;
    }

    @Override
    public void reset() {
        // With isVa true, reset posts nothing.
        if (!isVa) {
            SignAgreementEvent event = new SignAgreementEvent();
            EventBus.post(event);
        }
    }
}

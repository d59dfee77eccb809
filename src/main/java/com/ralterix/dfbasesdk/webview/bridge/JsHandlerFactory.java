/*
 * Chooses a JsHandler by scene name and never returns null.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import androidx.annotation.NonNull;

public class JsHandlerFactory {

    @NonNull
    public static JsHandler create(String scene, String action,
                                   int arrivalId, String extra) {
        JsHandler handler;
        // Comparing the literal first means a null scene falls through to NoOpJsHandler.
        if ("scene_appeal".equals(scene)) {
            handler = new AppealJsHandler(action, arrivalId);
        }

        else if ("scene_sign_face_agreement".equals(scene)) {
            // Here extra must be non-null; the flag is true when it contains "va=1", e.g.
            // "a=1&va=1" gives true.
            handler = new SignFaceAgreementHandler(extra.contains("va=1"));
        }


        else {
            handler = new NoOpJsHandler();
        }
        return handler;
    }
}

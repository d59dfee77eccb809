/*
 * Pairs an ActionResult with an int type tag, meant to be TYPE_ACTION, TYPE_STATE or TYPE_ERROR.
 * SubscriberIndex routes it to actionExecuteResult.
 */
package com.didi.map.sdk.assistant.fiftyoneydefcllof;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public class ResultWrapper {

    public static final int TYPE_ACTION = 1;
    public static final int TYPE_STATE = 2;

    public ActionResult result;
    public int type;
    public static final int TYPE_ERROR = 3;

    /**
     * Any int is accepted; the type is not checked against the TYPE_ constants.
     */
    public ResultWrapper(ActionResult result, int type) {
        this.result = result;
        this.type = type;
    }
}

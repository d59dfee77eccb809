/*
 * NetManager fills this holder from one of three sources: the body's error fields, the HTTP status
 * for codes of 400 and above, or -1 with the exception text.
 */
package com.didi.sdk.foundation.net;

/**
 * The error fields of a server answer ({"errno":..., "errmsg":...}); errno 0 is success.
 */
public class BaseNetResponse {
    public int errno;
    public String errmsg;

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}

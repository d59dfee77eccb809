package com.didi.sdk.foundation.net;

/**
 * The outcome of a request run by NetManager, on its network thread.
 */
public interface NetCallback<T> {
    /**
     * The server answered with errno 0.
     */
    void onSuccess(T result, BaseNetResponse response);

    /**
     * The request failed, or the server answered with an errno other than 0.
     */
    void onFailure(BaseNetResponse response);
}

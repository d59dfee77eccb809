/*
 * Binds a String-result ServerConfig callback to one ServerConfig. On retry it reposts that
 * config's runnable on its handler after a delay.
 */
package com.peltelin.driver.config;

import com.didi.sdk.foundation.net.BaseNetResponse;

class RetryCallback extends ServerConfig.Callback<String> {
    final ServerConfig serverConfig;

    RetryCallback(ServerConfig serverConfig) {
        // This qualified super call makes the ServerConfig the enclosing instance of the inner
        // Callback superclass, so it must come first.
        serverConfig.super();
        this.serverConfig = serverConfig;
    }

    @Override
    protected void retry() {
        // Each retry resends once the interval taken from AudioUploadConfig has passed.
        serverConfig.handler.postDelayed(serverConfig.runnable, AudioUploadConfig.getInstance().getRetryInterval());
    }

    @Override
    public void onResult(String str, BaseNetResponse baseNetResponse) {
    }
}

/*
 * Each subclass instance registers a connectivity receiver when it is constructed. Every
 * connectivity broadcast then sends a GET for /config, with key=<config key>, through NetManager,
 * with a RetryCallback bound to this config. The answer's data object is handed to parse as JSON
 * text. A missing data object or a parse exception becomes a failure, and every failure ends in
 * retry().
 */
package com.peltelin.driver.config;

import android.net.ConnectivityManager;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.peltelin.driver.gsui.base.BaseApplication;

import org.json.JSONObject;

/**
 * A config served by the config server (the setting api.url, a system property) under
 * getConfigKey(). It is requested again on each connectivity change, and after a failure.
 */
public abstract class ServerConfig {
    static final String API_URL = "api.url";
    static final String DEFAULT_API_URL = "http://localhost:8090";

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Runnable is built once, so the same object can be posted to the handler and later
     * removed from it.
     */
    final Runnable runnable = this::sendRequest;

    protected ServerConfig() {
        BaseApplication.getAppContext().registerReceiver(new ConnectivityReceiver(this),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected abstract String getConfigKey();

    /**
     * Keeps the config that the server answered, the JSON text of its "data"; runs on the network
     * thread. An exception counts as a failed request.
     */
    protected abstract void parse(String data) throws Exception;

    void sendRequest() {
        NetRequest request = new NetRequest.Builder()
                .method(NetRequestType.GET)
                .host(NetManager.getHostUrl(System.getProperty(API_URL, DEFAULT_API_URL)))
                .path("/config")
                .body("key=" + getConfigKey())
                .build();
        NetManager.getInstance().execute(request, new RetryCallback(this));
    }

    void handleBroadcast() {
        sendRequest();
    }

    abstract class Callback<T> implements NetCallback<T> {

        protected abstract void retry();

        public abstract void onResult(T result, BaseNetResponse response);

        @Override
        public void onSuccess(T result, BaseNetResponse response) {
            try {
                // For example, a body of {"errno":0,"data":{"a":1}} passes {"a":1} to parse. If
                // data is missing or is not an object, this line throws and the failure goes to
                // onFailure.
                parse(new JSONObject(String.valueOf(result)).getJSONObject("data").toString());
            } catch (Exception e) {
                onFailure(new BaseNetResponse(-1, e.toString()));
                return;
            }
            // onResult runs only after parse has succeeded.
            onResult(result, response);
        }

        @Override
        public void onFailure(BaseNetResponse response) {
            retry();
        }
    }
}

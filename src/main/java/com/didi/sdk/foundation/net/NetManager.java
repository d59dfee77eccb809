/*
 * Sends every request on one daemon thread, so requests run one after another in submission order
 * and the caller is never blocked. execute opens a connection to the URL that NetRequest builds
 * and reads the body from the input or error stream. It then turns the outcome into a
 * BaseNetResponse: the HTTP status for codes of 400 and above, -1 with the exception text for any
 * exception, and otherwise the errno and errmsg of a JSON body. Only errno 0 reaches onSuccess,
 * together with the raw body; every other outcome goes to onFailure.
 */
package com.didi.sdk.foundation.net;

import com.peltelin.driver.fiftyonefieuxra.ErrorCodes;
import com.peltelin.driver.sdk.log.AppLogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests over HTTP, one at a time and in order, on its network thread.
 */
public final class NetManager {
    private static final int TIMEOUT_MS = 10_000;
    private static final NetManager instance = new NetManager();

    /**
     * The single thread is what keeps requests in order, so a slow request delays all later ones,
     * each bounded by the 10 s connect and read timeouts. Because the thread is a daemon, a queued
     * request does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "net");
        thread.setDaemon(true);
        return thread;
    });

    private NetManager() {
    }

    public static NetManager getInstance() {
        return instance;
    }

    /**
     * A host with no scheme is served over https.
     */
    public static String getHostUrl(String host) {
        return host.contains("://") ? host : "https://" + host;
    }

    /**
     * The callback may be null, and then the outcome is only logged.
     */
    public void execute(NetRequest request, NetCallback<String> callback) {
        executor.execute(() -> {
            BaseNetResponse response;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
                connection.setRequestMethod(request.method.name());
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                int code = connection.getResponseCode();
                // A status of 400 or above has no input stream to read, so the error stream is
                // used instead. That stream can be null, which is why the body falls back to an
                // empty string.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                body = in == null ? "" : read(in);
                connection.disconnect();
                if (code >= 400) {
                    response = new BaseNetResponse(code, "HTTP " + code);
                } else {
                    // A body that does not start with { is parsed as an empty object, and optInt
                    // then gives 0. So a status below 400 with an empty or non-JSON body counts as
                    // success, with errno 0 and an empty errmsg.
                    JSONObject json = body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject();
                    response = new BaseNetResponse(json.optInt(ErrorCodes.ERRNO_KEY), json.optString(ErrorCodes.ERRMSG_KEY));
                }
            } catch (Exception e) {
                response = new BaseNetResponse(-1, e.toString());
            }
            AppLogger.getInstance().info(request.method + " " + request.url() + " errno=" + response.errno);
            if (callback == null) {
                return;
            }
            if (response.errno == 0) {
                callback.onSuccess(body, response);
            } else {
                callback.onFailure(response);
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop ends when read returns -1 at the end of the stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}

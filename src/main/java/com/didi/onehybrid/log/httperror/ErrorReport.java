/*
 * Reporter that, when report() is called, tracks one OmegaSDK event carrying the stored URL and
 * the throwable's stack trace.
 */
package com.didi.onehybrid.log.httperror;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class ErrorReport implements WebViewLog.Reporter {
    final String url;
    final Throwable throwable;

    ErrorReport(String url, Throwable throwable) {
        this.url = url;
        this.throwable = throwable;
    }

    @Override
    public void report() {

        Map<String, Object> map = new HashMap<>();
        map.put("source_url", url);
        // The stack frames become one bracketed, comma-separated string; a null throwable makes
        // this line throw.
        map.put("src_throwable", Arrays.toString(throwable.getStackTrace()));
        OmegaSDK.trackEvent("webview_http_error_monitor", null, map);
    }

}

/*
 * An immutable description of one request, built through Builder with GET as the default method.
 * NetManager reads its package-private fields and calls url(), which joins host and path and adds
 * the body as a query string.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

/**
 * One HTTP request: a GET sends its body as the query string.
 */
public final class NetRequest {
    final NetRequestType method;
    final String host;
    final String path;
    final String body;

    private NetRequest(Builder builder) {
        this.method = builder.method;
        this.host = builder.host;
        this.path = builder.path;
        this.body = builder.body;
    }

    String url() {
        String url = host + (path == null ? "" : path);
        // A null path adds nothing. For example, path /config with body key=x appends
        // /config?key=x to the host; a null or empty body adds no ? at all.
        return body == null || body.isEmpty() ? url : url + "?" + body;
    }

    public static final class Builder {
        private NetRequestType method = NetRequestType.GET;
        private String host;
        private String path;
        private String body;

        public Builder method(NetRequestType method) {
            this.method = method;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}

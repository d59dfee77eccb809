/*
 * GET is the only method, and it is NetRequest.Builder's default.
 */
package com.didi.sdk.foundation.net.core;

/**
 * HTTP methods of NetRequest.
 */
public enum NetRequestType {
    GET
}

/*
 * Joins the entries in the map's iteration order. A null value encodes as empty, so a null value
 * under key a gives a=.
 */
package com.didi.sdk.foundation.push

import java.net.URLEncoder

/**
 * Encodes request parameters as a URL query: k1=v1&k2=v2, each part URL-encoded.
 */
object PushParamsEncoder {
    @JvmStatic
    fun encode(params: Map<String, Any?>): String =
        params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
        }
}

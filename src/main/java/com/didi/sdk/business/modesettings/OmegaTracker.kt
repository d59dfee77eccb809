/*
 * Static wrappers over the analytics SDK's trackEvent send a plain event, an event with
 * attributes, or a page event with no attributes. getApiUrl reads the property on every call and
 * falls back to a local default when it is unset.
 */
package com.didi.sdk.business.modesettings

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * The mode settings' analytics events, and the address of their API (the setting api.url, a system
 * property).
 */
object OmegaTracker {
    @JvmStatic
    fun track(name: String) = OmegaSDK.trackEvent(name)

    @JvmStatic
    fun track(name: String, attrs: Map<String, Any>?) = OmegaSDK.trackEvent(name, null, attrs)

    @JvmStatic
    fun trackPage(name: String) = OmegaSDK.trackEvent(name, "page", null)

    @JvmStatic
    fun getApiUrl(): String = System.getProperty("api.url") ?: "http://localhost:8090"
}

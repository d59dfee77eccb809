/*
 * The property is read on every access, so a change takes effect on the next read.
 */
package com.didi.sdk.foundation.push

/**
 * The push host: the setting push.host (a system property), PushConstants.DEFAULT_PUSH_HOST when
 * unset.
 */
object PushHostProvider {
    @JvmStatic
    val host: String
        get() = System.getProperty("push.host") ?: PushConstants.DEFAULT_PUSH_HOST
}

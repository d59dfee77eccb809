/*
 * Service-provider hook called when push starts, with a quick-back push flag.
 */
package com.didi.sdk.business.api.dispatch

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface OnStartPushListener {
    fun onStartPush(isQuickBackPush: Boolean)
}

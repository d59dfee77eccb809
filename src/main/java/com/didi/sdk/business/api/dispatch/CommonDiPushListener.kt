/*
 * Service-provider contract for push consumers: an implementation declares one push message type
 * and receives that type's raw, nullable string payload.
 */
package com.didi.sdk.business.api.dispatch

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface CommonDiPushListener {
    /**
     * push 推送消息类型,用于接收不同类型push的区分
     */
    fun getTargetMsgType(): Int

    /**
     * 接收数据透传接口
     */
    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}

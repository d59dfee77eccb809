/*
 * Generic service-provider contract for push consumers: an implementation lists the push message
 * types it handles and receives each message as a typed DmcMsg.
 */
package com.didi.sdk.business.api.dispatch

import com.didi.sdk.business.api.dispatch.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface DmcDiPushListener<T> {
    /**
     * 数据透传接口
     */
    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)

    /**
     * push 推送消息类型,用于接收不同类型push的区分
     */
    fun getTargetMsgTypes(): IntArray
}

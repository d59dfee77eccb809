/*
 * Listens for app push messages, decodes each payload with Wire into a PushMsg, and reports its
 * p_id to the message-monitor path on the push host as arrived. onReceive filters by message type
 * and parses the raw bytes. It hands any id to uploadPushId, which builds and sends a GET request
 * carrying p_id, state and the client token. generateKey registers the listener under the same
 * message type that onReceive checks.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushHostProvider
import com.didi.sdk.foundation.push.PushParamsEncoder
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {
    companion object {
        private const val MSG_ARRIVED_PASS = 3
        private val sWire by lazy { Wire() }
    }

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // Parse failures are caught by runCatching and turned into null, so a malformed
            // payload uploads nothing.
            runCatching {
                val originData = response.originData
                sWire.parseFrom(originData, PushMsg::class.java)
            }.getOrNull()?.let {
                // Messages without a p_id are skipped.
                it.p_id?.apply {
                    uploadPushId(this.toString())
                }
            }
        }
    }

    private fun uploadPushId(pid: String) {
        val netManager = NetManager.getInstance()
        val request = NetRequest.Builder()
            .method(NetRequestType.GET)
            .host(NetManager.getHostUrl(PushHostProvider.host))
            .path("/server/msgmonitor/update")
            .body(
                PushParamsEncoder.encode(
                    mapOf(
                        "p_id" to pid,
                        "state" to MSG_ARRIVED_PASS,
                        "token" to PushClient.getClient().option.token
                    )
                )
            )
            .build()
        // The callback is null, so the response and any request error are ignored.
        netManager.execute(request, null)
    }

    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }
}

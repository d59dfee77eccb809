/*
 * Holds fixed names and defaults for the push layer: a toggle key for connection timeout, the
 * gateway host and port, and two link-state action strings.
 */
package com.didi.sdk.foundation.push

class PushConstants {
    class ApolloToggles {
        companion object {
            const val KFDRIVER_PUSH_CONN_TIMEOUT = "kfdriver_sdk_push_conn_timeout"
        }
    }

    companion object {
        const val DEFAULT_PUSH_HOST = "msg-gateway.example"
        const val DEFAULT_PUSH_PORT = 25443
        const val ACTION_LINK_STATE_ONLINE = "action_link_state_online"
        const val ACTION_LINK_STATE_OFFLINE = "action_link_state_offline"
    }
}

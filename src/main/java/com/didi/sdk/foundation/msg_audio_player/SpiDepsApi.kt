/*
 * Static helpers that forward voice playback and cancellation to the TTService instance and expose
 * the driver API URL from RequestEnvService. Both playback entry points pass identical arguments
 * through and return the service's integer result unchanged.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

import kotlin.jvm.JvmStatic

class SpiDepsApi {
    companion object {
        /**
         * 服务实例延迟获取(lazy)
         */
        private val ttsService: TTService by lazy { TTService.getInstance() }
        /**
         * Resolved on first access to the URL getter, not when the class loads.
         */
        private val reqEnv: RequestEnvService by lazy { RequestEnvService.getInstance() }

        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Looks up the instance on every call instead of reusing the lazy ttsService field.
            TTService.getInstance().cancelTask(taskId)
        }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }
}

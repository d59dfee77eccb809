package com.garvidor.didi.gsui.coreservices.command

class CommandConfig {

    companion object {
        /**
         * hasCommand only looks for this tag as a substring of the raw payload. The payload is not
         * parsed.
         */
        const val COMMAND_TAG: String = "dynamic_command"

        /**
         * 录音上传
         */
        const val AUDIO_REOCRD: Long = 1000

        /**
         * 清理缓存
         */
        const val CLEAR_DIST: Long = 1001

        /**
         * 动态获取api
         */
        const val EXEC_API: Long = 1002

        const val FETCH_MODE_SETTING_DATA: Long = 1003

        const val OPEN_MODE_SETTING_REFRESH: Long = 1004

        const val SCHEME_WEB: Long = 1005

        const val START_TOAST_OR_TTS: Long = 1006
    }
}

/*
 * Static constants and helpers for mode settings: response error codes, listen-mode values, a
 * preference key, status-bar styling for an Activity, and the names of the listen-mode read and
 * write endpoints. The base API URL is not stored here but taken from OmegaTracker.
 */
package com.didi.sdk.business.modesettings

import android.app.Activity
import com.didi.sdk.tools.utils.StatusBarUtil

class ModeSettingsConstants {
    /**
     * Nested holder, so callers write ErrorNo.RESPONSE_... to tell response error codes apart from
     * the other constants.
     */
    class ErrorNo {
        companion object {
            /**
             * 设置互斥错误码
             */
            const val RESPONSE_MODE_SETTINGS_CONFLICT = 22222

            /**
             * 抢单数为零的错误码
             */
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = 114111
        }
    }

    companion object {
        const val DRIVER_ORDER_SETTINGS_PREFER_DISTANCE = "kfdriver_order_settings_prefer_distance"

        /**
         * 是否在刷新本地缓存失败后检查定位权限,true-检查,false-不检查
         */
        const val SHOULD_CHECK_LOC_PERMISSION_ON_CACHE_REFRESH_FAIL = false

        /**
         * 派单模式设置时,使用即抢模式
         */
        const val LISTEN_MODE_INSTANT = 1

        /**
         * 派单模式设置时,使用全模式
         */
        const val LISTEN_MODE_ALL = 3

        /**
         * 状态栏设置
         */
        @JvmStatic
        fun adjustStatusBarStyle(activity: Activity) {
            // Sets a white status bar with the flag false, while restoreStatusBarStyle passes
            // transparent and true.
            StatusBarUtil.setStatusBarColor(activity, activity.resources.getColor(R.color.color_white), false)
        }

        /**
         * 状态栏恢复
         */
        @JvmStatic
        fun restoreStatusBarStyle(activity: Activity) {
            StatusBarUtil.setStatusBarColor(activity, activity.resources.getColor(android.R.color.transparent), true)
        }

        /**
         * 听单模式读取接口
         */
        @JvmStatic
        fun getGetApiName(): String {
            return "dGetListenMode/index"
        }

        /**
         * 听单模式设置接口
         */
        @JvmStatic
        fun getSetApiName(): String {
            return "dSetListenMode/index"
        }

        /**
         * Delegates to OmegaTracker, so the API base URL and the tracking calls share one source.
         */
        @JvmStatic
        fun getApiUrl() = OmegaTracker.getApiUrl()
    }
}

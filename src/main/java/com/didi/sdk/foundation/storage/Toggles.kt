/*
 * Reads two remote feature switches by key. Both getters follow one pattern: look up the toggle
 * with false as its default, then read its value.
 */
package com.didi.sdk.foundation.storage

import com.didichuxing.apollo.sdk.fiftyonegpkckkuzs_2

internal class Toggles {
    internal companion object {
        /** KV 存储方案切换配置 */
        private const val KFDRIVER_STORAGE_SWITCH_TO_MMKV = "kfdriver_storage_switch_to_mmkv"

        internal fun shouldSwitchToMMKV(): Boolean {
            val toggle = fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(KFDRIVER_STORAGE_SWITCH_TO_MMKV, false)
            // If the lookup returns null, the result is false, so the feature stays off.
            return toggle?.fiftyoneydefcllof() ?: false
        }

        /** 数据存储优化方案 */
        private const val KFDRIVER_PREFERENCES_OPTIMIZATION = "kfdriver_preferences_optimization"

        internal fun shouldOptimizeSharedPreferences(): Boolean {
            val toggle = fiftyonegpkckkuzs_2.fiftyonegpkckkuzs(KFDRIVER_PREFERENCES_OPTIMIZATION, false)
            return toggle?.fiftyoneydefcllof() ?: false
        }
    }
}

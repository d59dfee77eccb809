package com.peltelin.driver.util

import com.didichuxing.apollo.sdk.Apollo

object ApolloUtils {

    const val UPDATE_APOLLO = "driver_upgrade_tool_switcher"

    // 更换绑定手机号的apollo
    const val CHANGE_PHONE_APOLLO = "driver_change_phone_switch"

    /**
     * True only when the named toggle is allowed. Experiment params are never read here.
     */
    fun getApolloToggle(name: String) : Boolean {
        val apollo = Apollo.getToggle(name)
        // 获取当前toggle的状态
        return apollo.allow()
    }
}

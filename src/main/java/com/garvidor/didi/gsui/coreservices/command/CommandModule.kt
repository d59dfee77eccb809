package com.garvidor.didi.gsui.coreservices.command

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 动态化指令处理
 */
@ServiceProviderInterface
interface CommandModule {

    /**
     * 获取当前指令的标识
     */
    fun getCommand(): Long

    /**
     * 执行动念化指令
     */
    fun onExec(t: String?)
}

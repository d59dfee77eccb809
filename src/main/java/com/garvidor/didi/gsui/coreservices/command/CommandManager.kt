package com.garvidor.didi.gsui.coreservices.command

import android.util.Log
import com.didichuxing.foundation.spi.ServiceLoader
import com.google.gson.Gson
import java.util.HashMap

class CommandManager {

    private val mCommandMap: MutableMap<Long, CommandModule> = HashMap()

    private constructor() {
        // 加载所有已注册的指令处理模块
        val iter = ServiceLoader.load(CommandModule::class.java).iterator()

        while (iter.hasNext()) {
            val module = iter.next()
            val id = module.getCommand()
            // A later module with the same command id replaces the earlier one, so load order
            // decides which one runs.
            mCommandMap[id] = module
            Log.d("CommandManager", "mCommandMap size : " + mCommandMap.size)
        }
    }

    /**
     * The holder object creates the instance on the first getInstance call. JVM class
     * initialisation runs this only once.
     */
    private object Helper {
        val instance = CommandManager()
    }

    companion object {
        fun getInstance(): CommandManager {
            return Helper.instance
        }

        fun hasCommand(commands: String?): Boolean {
            // Substring match only. Null input gives false.
            return commands?.contains(CommandConfig.COMMAND_TAG) ?: false
        }
    }

    fun parseCommand(commands: String?) {
        try {
            commands?.let {
                val response = Gson().fromJson<CommandListResponse>(it, CommandListResponse::class.java)
                dispatch(response?.commands)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dispatch(commands: MutableList<CommandResponse>?) {
        commands?.let {
            for (command in commands) {
                if (command == null || !mCommandMap.containsKey(command.commandId)) continue
                // Exceptions are caught per command, so one failing module does not stop the
                // remaining commands.
                try {
                    mCommandMap[command.commandId]?.onExec(command.params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}

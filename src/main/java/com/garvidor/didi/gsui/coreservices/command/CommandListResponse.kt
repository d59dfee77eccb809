/*
 * Gson maps the list stored under CommandConfig.COMMAND_TAG into commands, which stays null when
 * that tag is absent.
 */
package com.garvidor.didi.gsui.coreservices.command

import com.google.gson.annotations.SerializedName

/**
 * A payload's commands, under the tag that hasCommand looks for.
 */
class CommandListResponse {
    @SerializedName(CommandConfig.COMMAND_TAG)
    var commands: MutableList<CommandResponse>? = null
}

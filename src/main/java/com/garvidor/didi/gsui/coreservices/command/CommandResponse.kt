/*
 * A missing field leaves commandId at 0 and params null.
 */
package com.garvidor.didi.gsui.coreservices.command

/**
 * One command: the id of the module that runs it and the parameters handed to onExec.
 */
class CommandResponse {
    var commandId: Long = 0

    var params: String? = null
}

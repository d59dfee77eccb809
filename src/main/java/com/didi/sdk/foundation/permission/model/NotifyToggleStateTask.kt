/*
 * Passes a switch state read by CheckSwitchStateTask to that task's callback, with the task's
 * permission as the argument.
 */
package com.didi.sdk.foundation.permission.model

internal class NotifyToggleStateTask(private val task: CheckSwitchStateTask, private val toggleState: Int): () -> Unit {

    override fun invoke() {
        notifyToggleState()
    }

    // Reports the location switch state to the callback.
    fun notifyToggleState() {
        // 0 maps to opened, 1 to closed and 2 to unsupported. Any other value, such as -1, reaches
        // onSwitchUnknown.
        when (toggleState) {
            0 -> task.callback.onSwitchOpened(task.permission)
            1 -> task.callback.onSwitchClosed(task.permission)
            2 -> task.callback.onLocationUnsupported(task.permission)
            else -> task.callback.onSwitchUnknown(task.permission)
        }
    }
}

/*
 * When run, reads the location switch state and posts it through Utils.post to a
 * NotifyToggleStateTask, which reports it to this task's callback and permission.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.tools.utils.Utils

internal class CheckSwitchStateTask(internal val callback: LocationPermission.Callback, internal val permission: PermissionServiceProvider.Permission): () -> Unit {

    override fun invoke() {
        postSwitchState()
    }

    fun postSwitchState() {
        val locationService = LocationService.getInstance()
        val toggleState = locationService.getSwitchState()
        // The task passes itself so the posted task can read its callback and permission fields.
        Utils.post(NotifyToggleStateTask(this, toggleState))
    }
}

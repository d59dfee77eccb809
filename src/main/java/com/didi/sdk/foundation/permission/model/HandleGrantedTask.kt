/*
 * When run, tells the optional callback that the permission was granted and then marks it handled
 * on the RecordPermission. A null callback only skips the notice.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class HandleGrantedTask(private val recordPermission: RecordPermission, private val callback: PermissionServiceProvider.Callback?, private val permission: PermissionServiceProvider.Permission): () -> Unit {

    override fun invoke() {
        handleGranted()
    }

    fun handleGranted() {
        callback?.onPermissionGranted(permission)
        recordPermission.markHandled(permission)
    }
}

/*
 * Handles camera permission requests through one lazily created instance. A grant is passed
 * straight to the caller's callback. A denial shows a request description with two labelled
 * actions: one reports the denial, the other hands off to GoOpenRunnable. Each scene getter
 * returns a new, scene-specific permission object.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionDefaults
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {
    

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // Shows no description at this step and goes straight to the granted path, using the
        // default callback and default permission rather than the permission passed in.
        handlePermissionGranted(activity, PermissionDefaults.requestCallback(), PermissionDefaults.defaultPermission())
    }

    /**
     * 权限获取成功后，在没有提示请求权限以及引导开启权限时，需要执行的操作
     * @param activity
     * @param callback
     * @param permission
     */
    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // With a null callback, the grant is dropped without notice.
        callback?.onPermissionGranted(permission)
    }

    /**
     * 权限获取失败的时候处理方式。
     * @param activity
     * @param callback
     * @param permission
     */
    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // Passes the denied defaults plus two label/action pairs, so that the caller's own
        // callback and permission stay tied to the actions rather than to the description.
        performShowPermissionRequestDesc(
            activity,
            PermissionDefaults.deniedCallback(),
            PermissionDefaults.deniedPermission(),
            getAsString(R.string.not_open),
            Runnable {
                // Reports the denial only if a callback was supplied, using the permission that
                // was originally requested.
                callback?.let { callback.onPermissionDenied(permission) }
            },
            getAsString(R.string.go_open),
            GoOpenRunnable(this, activity, permission, callback)
        )
    }


    /**
     * 人脸识别
     */
    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        return CameraH5PicPermission()
    }

    /**
     * H5拍照
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return CameraPermissionInfo()
    }

    /**
     *  二维码扫描
     */
    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return CameraScanCodePermission()
    }

    companion object {

        const val SCENE_FACE_VERITY = 0
        const val SCENE_H5_TAKE_PIC = 1
        const val SCENE_SCAN_CODE = 2

        /**
         * Synchronized lazy creation makes sure concurrent first calls to get() build exactly one
         * instance.
         */
        private val sInstance: Lazy<CameraPermission> = lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            CameraPermission()
        }

        @JvmStatic
        fun get() = sInstance.value
    }
}

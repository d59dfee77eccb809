/*
 * Holds the server-error switch, default theme, and report API name and base URL used by the face
 * verification helper and status task.
 */
package com.didi.sdk.foundation.face

import com.didi.sdk.business.api.RequestEnvService

class FaceConstants {
	companion object {
		internal const val isVerifyServerError = false
		internal const val defaultTheme = 0
		internal const val REPORT_SERVER_ERROR_API_NAME = "dNotifyFaceServiceStatus/index"
		internal val REPORT_SERVER_ERROR_API_URL =
			RequestEnvService.getInstance().getApiUrl()
	}
}

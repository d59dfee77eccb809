/*
 * Sends one report request carrying the biz code, result code and face session to the API name and
 * base URL from FaceConstants.
 */
package com.didi.sdk.foundation.face

import com.didi.sdk.foundation.net.HttpManager

/**
 * Reports the face service status of a session to the server.
 */
class NotifyServiceStatusTask(
	private val bizCode: Int,
	private val code : Int,
	private val faceSession: String
) : Runnable {
	/**
	 * Builds a new request on each run, so running the task twice sends two reports.
	 */
	override fun run() {
		HttpManager.getInstance().send(
			com.didi.sdk.foundation.net.Request.Builder().setUrl(
				FaceConstants.REPORT_SERVER_ERROR_API_URL)
				.setApiName(FaceConstants.REPORT_SERVER_ERROR_API_NAME)
				.addParam("biz_code", bizCode)
				.addParam("code", code)
				.addParam("face_session", faceSession)
				.build(), null)
	}
}

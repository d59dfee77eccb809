/*
 * Wraps the DiFace SDK so the caller's setup params go in and the provider's result type comes
 * back. init stores the theme and initializes the facade and service factory. startUserFaceVerify
 * configures the facade with the app context and app ID, then starts authentication with a
 * DiFaceParam. That param is filled from the caller's params, with the token and location taken
 * from the driver and location services. The SDK result comes back through a callback, is
 * converted, may be reported as a server error, and is then passed to the caller's callback.
 */
package com.didi.sdk.foundation.face

import android.content.Context
import android.text.TextUtils
import androidx.annotation.IntDef
import com.didi.greatwall.business.FaceVerifyServiceFactory
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.FaceVerifyServiceProvider
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.business.api.LogService
import com.didichuxing.diface.DiFaceConfig
import com.didichuxing.diface.DiFaceFacade
import com.didichuxing.diface.DiFaceParam
import com.didichuxing.diface.core.DiFaceResult
import kotlin.jvm.JvmOverloads

/**
 * Starts DiFace face verification and converts its results for the caller.
 */
object FaceVerifyHelper {
	private const val TAG = "FaceVerifyHelper -> "
	internal const val FACE_RESULT_CODE_SERVER_ERROR = 0
	const val THEME_BWH = 3
	const val THEME_DI = 1
	/**
	 * Read by convert2DiFaceParam on every start; it stays THEME_DI until init changes it.
	 */
	private var theme = THEME_DI

	@IntDef(THEME_DI, THEME_BWH)
	annotation class Theme

	/**
	 * Stores the theme before initializing the facade and the service factory, so later starts use
	 * the new theme.
	 */
	fun init(context: Context, @Theme theme: Int) {
		this.theme = theme
		DiFaceFacade.init()
		FaceVerifyServiceFactory.getInstance().init(context)
	}

	/**
	 * A null params object also counts as illegal.
	 */
	fun isIllegalParams(params: FaceVerifyServiceProvider.FaceSetupParams?): Boolean {
		return params == null || params.isIllegal()
	}

	fun isServerError(result: FaceVerifyServiceProvider.UserFaceVerifyResult?): Boolean {
		// Returns true only when the FaceConstants switch is on and the code equals
		// FACE_RESULT_CODE_SERVER_ERROR; with the switch off, every result, null included, gives
		// false.
		return if (FaceConstants.isVerifyServerError) {
			result != null && result.code == FACE_RESULT_CODE_SERVER_ERROR
		} else {
			false
		}
	}

	/**
	 * Both code and subCode must match the SDK's USER_TOKEN_INVALIDATE entry; a null result gives
	 * false.
	 */
	fun isTokenError(result: FaceVerifyServiceProvider.UserFaceVerifyResult?): Boolean {
		return result != null && result.code == DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE.resultCode
				&& result.subCode == DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE.subCode
	}

	@JvmOverloads
	fun startUserFaceVerify(params: FaceVerifyServiceProvider.FaceSetupParams, callback: FaceVerifyServiceProvider.UserFaceVerifyCallback? = null) {
		// Rebuilds the facade config on every start, reading the context and app ID from their
		// services at call time.
		DiFaceFacade.build(
			DiFaceConfig.Builder().setContext(ContextProviderService.getInstance()
				.getContext()).setAppId(AppInfoService
				.getInstance()
				.getAppId())
				.build()
		)
		LogService.getInstance().info(
			TAG,
			"start. bizCode = " + params.bizCode
		)
		// 请求DiFaceSDK进行人脸识别
		DiFaceFacade.startDiFaceAuth(convert2DiFaceParam(params),
			DiFaceFacade.ResultCallback { res ->
				val result = convertToVerifyResult(res)
				// The converted result is null only when the SDK passes a null result, and then
				// the caller's callback is not invoked.
				if (result != null) {
					if (isServerError(result)) {
						// Reports with the session ID from the SDK result, not from params.
						FaceStatusReporter().report(params.bizCode, res.getSessionId())
					}
					callback?.handleCallback(result)
				}
			}
		)
	}

	private fun convert2DiFaceParam(params: FaceVerifyServiceProvider.FaceSetupParams): DiFaceParam {
		val diFaceParam: DiFaceParam = DiFaceParam()
		diFaceParam.setTheme(FaceVerifyHelper.theme)
		diFaceParam.setBizCode(params.bizCode)
		// TextUtils.isEmpty treats null and "" alike, so a missing caller token falls back to the
		// driver service token.
		if (!TextUtils.isEmpty(params.accessToken)) {
			diFaceParam.setToken(params.accessToken)
		} else {
			diFaceParam.setToken(DriverInfoService.getInstance()
				.getToken())
		}
		diFaceParam.setSessionId(params.sessionId)
		if (!TextUtils.isEmpty(params.extraData)) {
			diFaceParam.setExtraData(params.extraData)
		}
		// Guide notes are set when either the title or the content is present, so the other one
		// may be passed empty or null.
		if (!TextUtils.isEmpty(params.guideNotesTitle)
			|| !TextUtils.isEmpty(params.guideNotesContent)
		) {
			diFaceParam.setGuideNotes(
				params.guideNotesTitle,
				params.guideNotesContent
			)
		}
		// Coordinates are sent as strings; with no last known location they are left unset.
		val locationInfo: LocationServiceProvider.LocationInfo? =
			LocationService.getInstance().getLastLocation()
		if (locationInfo != null) {
			diFaceParam.setLatitude(locationInfo.getLatitude().toString())
			diFaceParam.setLongitude(locationInfo.getLongitude().toString())
		}
		return diFaceParam
	}

	/**
	 * Returns null only for a null SDK result. If resultCode is null, only sessionId and data are
	 * copied, and code, subCode and message keep the new object's initial values.
	 */
	private fun convertToVerifyResult(result: DiFaceResult?): FaceVerifyServiceProvider.UserFaceVerifyResult? {
		var verifyResult: FaceVerifyServiceProvider.UserFaceVerifyResult? = null
		if (result != null) {
			verifyResult = FaceVerifyServiceProvider.UserFaceVerifyResult()
			verifyResult.sessionId = result.getSessionId()
			verifyResult.data = result.getData()
			if (result.resultCode != null) {
				verifyResult.code = result.resultCode.resultCode
				verifyResult.subCode = result.resultCode.subCode
				verifyResult.message = result.resultCode.resultMessage
				LogService.getInstance().debug(
					TAG,
					"result: " + result.resultCode.resultCode + ", " + result
						.resultCode.subCode + ", " + result.resultCode.resultMessage
				)
				return verifyResult
			} else {
				LogService.getInstance().debug(
					TAG,
					"result: null"
				)
			}
		}
		return verifyResult
	}
}

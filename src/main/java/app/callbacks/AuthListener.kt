/*
 * Receives the results of cloud login and signup, with successes as AuthSuccessResponseData and
 * failures as BaseResponse<String>. It also receives requests to switch auth mode or to continue
 * offline.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import ui.mfacloud.MfaCloudAuthController

interface AuthListener {
	fun onLoginError(error: BaseResponse<String>)
	fun onLoginSuccess(authData: AuthSuccessResponseData)
	fun onSignupError(error: BaseResponse<String>)
	fun onSignupSuccess(authData: AuthSuccessResponseData)
	fun switchMode(mode: MfaCloudAuthController.AuthMode)
	fun useOffline()
}

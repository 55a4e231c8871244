/*
 * On login success, hands the data to the listener and hides the progress bar; null data throws
 * before the bar is hidden.
 */
package ui.mfacloud

import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData

class LoginSuccessHandler(
    private val controller: MfaCloudAuthController
) : Function1<AuthSuccessResponseData?, Unit> {
    override fun invoke(data: AuthSuccessResponseData?) {
        controller.mfaAuthenticateInterface.onLoginSuccess(data!!)
        controller.progressBarViewHelper.hide()
    }
}

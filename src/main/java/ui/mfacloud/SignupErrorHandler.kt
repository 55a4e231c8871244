/*
 * On sign-up failure, passes the error response to the listener, then hides the progress bar.
 */
package ui.mfacloud

import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

class SignupErrorHandler(
    private val controller: MfaCloudAuthController
) : Function1<BaseResponse<String>, Unit> {
    override fun invoke(it: BaseResponse<String>) {
        controller.mfaAuthenticateInterface.onSignupError(it)
        controller.progressBarViewHelper.hide()
    }
}

/*
 * Handles a forgot-password response by printing its message through ContextHelper with the
 * activity's context, then hiding the activity's progress bar. The response's String payload is
 * not read.
 */
package cloudaccount

import app.util.ContextHelper
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

class ForgotPasswordResponseHandler(
    private val activity: MfaAuthForgotPasswordActivity
) : (BaseResponse<String>) -> Unit {

    override fun invoke(response: BaseResponse<String>) {
        ContextHelper.print(activity.context, response.message)
        activity.progressBarViewHelper.hide()
    }
}

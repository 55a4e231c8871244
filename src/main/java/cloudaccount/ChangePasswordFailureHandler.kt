/*
 * Handles a failed change-password request. It shows the response message through
 * ContextHelper.print, then hides the activity's progress bar.
 */
package cloudaccount

import app.util.ContextHelper
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

class ChangePasswordFailureHandler(private val activity: MfaAuthChangePasswordActivity) : (BaseResponse<String>) -> Unit {
    override fun invoke(response: BaseResponse<String>) {
        ContextHelper.print(activity.context, response.message)
        activity.progressBarViewHelper.hide()
    }
}

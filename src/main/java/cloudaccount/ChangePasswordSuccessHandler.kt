/*
 * Handles the change-password result. Only true calls changeSuccess, finishes the activity and
 * hides the progress bar, while null or false does nothing.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity

class ChangePasswordSuccessHandler(private val activity: MfaAuthChangePasswordActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if(b == true) {
            activity.changeSuccess()
            activity.finish()
            activity.progressBarViewHelper.hide()
        }
    }
}

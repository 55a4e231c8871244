/*
 * Shows the given message as the error on the change-password screen's new-password input layout.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity

class ChangePasswordConfirmErrorHandler(private val activity: MfaAuthChangePasswordActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.newPasswordInputLayout.error = it
    }
}

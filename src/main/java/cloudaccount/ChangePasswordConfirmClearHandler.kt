/*
 * Clears the error on the change-password screen's new-password input layout by assigning an empty
 * string.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity

class ChangePasswordConfirmClearHandler(private val activity: MfaAuthChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.newPasswordInputLayout.error = ""
    }
}

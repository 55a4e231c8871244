/*
 * Clears the error on the change-password screen's current-password input layout by assigning an
 * empty string.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity

class ChangePasswordFieldClearHandler(private val activity: MfaAuthChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.currentPasswordInputLayout.error = ""
    }
}

/*
 * Shows the given message as the error on the change-password screen's current-password input
 * layout.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity

class ChangePasswordFieldErrorHandler(private val activity: MfaAuthChangePasswordActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.currentPasswordInputLayout.error = it
    }
}

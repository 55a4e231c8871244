/*
 * A no-argument callback that clears the error text on the forgot-password email field.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity

class ClearErrorAction(
    private val activity: MfaAuthForgotPasswordActivity
) : () -> Unit {

    override fun invoke() {
        activity.binding.emailInputLayout.error = ""
    }
}

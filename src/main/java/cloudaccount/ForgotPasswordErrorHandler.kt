/*
 * A callback that shows the given error message on the forgot-password email input layout.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity

class ForgotPasswordErrorHandler(
    private val activity: MfaAuthForgotPasswordActivity
) : (String) -> Unit {

    override fun invoke(error: String){
        activity.binding.emailInputLayout.error = error
    }
}

/*
 * Validates a new password and its confirmation on a PasswordSetupBinding, showing errors in the
 * input layouts. The constructor attaches click and focus listeners to the two buttons and both
 * fields, passing this helper and an index to each. The two validate methods return booleans for
 * those listeners or other callers to act on.
 */
package app.safe.unlock

import android.content.Context
import android.view.View
import app.callbacks.PasswordListener
import app.databinding.PasswordSetupBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import `in`.ralrinor.mfauth.R
import rules.PasswordRule

class PasswordConfirmHelper(
    val context: Context, val fspPasswordView: PasswordSetupBinding,
    val passwordViewHelperInterface: PasswordListener,
    hideSkipButton: Boolean = false,
) {
    init {
        fspPasswordView.skipButton.setOnClickListener(ClickListener(this, 0))
        fspPasswordView.confirmButton.setOnClickListener(ClickListener(this, 1))

        fspPasswordView.vpsPasswordEditText.onFocusChangeListener = FocusListener(this, 0)
        fspPasswordView.passwordConfirmEditText.onFocusChangeListener = FocusListener(this, 1)

        if (hideSkipButton) {
            fspPasswordView.skipButton.visibility = View.GONE
        }
    }


    /**
     * Runs PasswordRule plus a length check of 6 to 16 characters; for example, a 5-character
     * entry fails and its message is shown, while a passing entry clears the error.
     */
    fun validatePassword(): Boolean {
        return fspPasswordView.vpsPasswordEditText.validator()
            .addRule(PasswordRule(context))
            .minLength(6)
            .maxLength(16)
            .addErrorCallback { fspPasswordView.passwordInputLayout.error = it }
            .addSuccessCallback { fspPasswordView.passwordInputLayout.error = "" }
            .check()
    }

    /**
     * Compares the text of both fields exactly; two empty fields count as a match.
     */
    fun validateConfirmation(): Boolean {
        var isValid = true
        if (fspPasswordView.vpsPasswordEditText.text.toString() != fspPasswordView.passwordConfirmEditText.text.toString()
        ) {
            fspPasswordView.passwordConfirmLayout.error =
                context.getString(R.string.error_confirm_password)
            isValid = false
        } else {
            fspPasswordView.passwordConfirmLayout.error = ""
        }
        return isValid
    }
}

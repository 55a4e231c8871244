/*
 * Handles the skip and confirm buttons of a password setup and reports the typed password to the
 * owner's passwordViewHelperInterface.
 */
package app.safe.unlock

import android.view.View

/**
 * The password setup buttons, told apart by index: 0 skip, 1 confirm.
 */
class ClickListener(val owner: PasswordConfirmHelper, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = owner.passwordViewHelperInterface
        when (index) {
            0 -> listener.passwordSkip()
            1 -> {
                val password = owner.fspPasswordView.vpsPasswordEditText.text?.toString() ?: ""
                // && stops early, so validateConfirmation runs only when validatePassword passes.
                if (owner.validatePassword() && owner.validateConfirmation()) {
                    listener.passwordCorrect(password)
                } else {
                    listener.passwordWrong(password)
                }
            }
        }
    }
}

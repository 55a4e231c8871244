/*
 * Validates one password setup field when it loses focus, picking the check by index.
 */
package app.safe.unlock

import android.view.View

/**
 * Checks a password setup field when it loses focus: 0 the password, 1 the confirmation.
 */
class FocusListener(val owner: PasswordConfirmHelper, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus checks nothing.
        if (hasFocus) return
        when (index) {
            0 -> owner.validatePassword()
            1 -> owner.validateConfirmation()
        }
    }
}

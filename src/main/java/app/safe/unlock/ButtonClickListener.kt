/*
 * Handles the three buttons of a PasswordDialog, picked by the index the listener was made with.
 * Confirm tries the typed password against the owner's SafeManager and reports success or failure
 * to the owner's safeActivityInterface. The checkbox switches the password field between a text
 * keyboard and a numeric one.
 */
package app.safe.unlock

import android.text.InputType
import android.view.View
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType

/**
 * The password dialog's buttons, told apart by index: 0 confirm, 1 cancel, 2 the keyboard checkbox.
 */
class ButtonClickListener(val owner: PasswordDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> confirm()
            1 -> owner.dialog.dismiss()
            2 -> toggleKeyboard()
        }
    }

    /**
     * A right password dismisses the dialog and hands the password on; a wrong one keeps the
     * dialog open with the error shown.
     */
    private fun confirm() {
        // Null field text counts as an empty password.
        val password = owner.binding.passwordEditText.text?.toString() ?: ""
        // Also succeeds when the file has a BASIC channel or no file exists, since readSafe then
        // opens without checking the text.
        if (owner.safeManager.readSafe(password)) {
            ClearErrorAction(owner).invoke()
            owner.dialog.dismiss()
            owner.safeActivityInterface.safeUnlockSuccess(ChannelType.PASSWORD, password)
        } else {
            ErrorMessageSetter(owner).invoke(owner.context.getString(R.string.error_incorrect_password))
            owner.safeActivityInterface.safeUnlockFailed(ChannelType.PASSWORD, null)
        }
    }

    private fun toggleKeyboard() {
        owner.binding.passwordEditText.inputType = if (owner.binding.useQwertyKeyboardCheckBox.isChecked) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
    }
}

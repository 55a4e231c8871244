/*
 * Builds a dialog that asks for the password to unlock a safe. Chainable setters change the
 * keyboard type, title, description and cancel button before unlockView shows it. The constructor
 * inflates the layout, hides optional views, sizes the window and attaches ButtonClickListener to
 * the confirm button, cancel button and keyboard checkbox with indices 0, 1 and 2. Those listeners
 * receive this dialog, so binding and dialog must stay in place.
 */
package app.safe.unlock

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.callbacks.SafeUnlockListener
import app.databinding.UnlockWithPasswordDialogBinding
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R

class PasswordDialog {
    val context: Context
    val safeActivityInterface: SafeUnlockListener
    val safeManager: SafeManager
    var dialog: Dialog
    var binding: UnlockWithPasswordDialogBinding

    constructor(safeManager: SafeManager, context: Context, safeActivityInterface: SafeUnlockListener)
    {
        this.context = context
        this.safeActivityInterface = safeActivityInterface
        this.safeManager = safeManager

        dialog = Dialog(context, R.style.Theme_MFAuth_Default_AlertDialogTheme)
        binding = UnlockWithPasswordDialogBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.getRoot())
        dialog.setCancelable(true)
        // The cancel button, keyboard checkbox and description stay hidden until the builder
        // methods show them.
        binding.cancelButton.visibility = View.GONE
        binding.useQwertyKeyboardCheckBox.visibility = View.GONE
        binding.securityDescriptionText.visibility = View.GONE

        val lp = WindowManager.LayoutParams()
        // Starts from the window's current attributes so that only width, height and gravity
        // change.
        lp.copyFrom(dialog.window!!.getAttributes())
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp

        // This later call overrides the setCancelable(true) above, so the back button cannot
        // dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.confirmButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.useQwertyKeyboardCheckBox.setOnClickListener(ButtonClickListener(this, 2))
    }

    public fun disableNumericPassword() : PasswordDialog{
        binding.passwordEditText.setInputType(
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        )
        binding.useQwertyKeyboardCheckBox.visibility = View.GONE
        return this
    }

    /**
     * Sets numeric password input; the checkbox is shown here, unlike in disableNumericPassword,
     * which hides it.
     */
    public fun enableNumericPassword() : PasswordDialog{
        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        binding.useQwertyKeyboardCheckBox.visibility = View.VISIBLE
        return this
    }

    public fun setDescription(description: String) : PasswordDialog{
        binding.securityDescriptionText.setText(description)
        binding.securityDescriptionText.visibility = if (description.isBlank()) View.GONE else View.VISIBLE
        return this
    }

    public fun setTitle(title:String): PasswordDialog{
        binding.securityTitleText.setText(title)
        binding.securityTitleText.visibility = View.VISIBLE
        return this
    }

    public fun showCancelButton(): PasswordDialog{
        binding.cancelButton.visibility  = View.VISIBLE
        return this
    }

    /**
     * Always returns true once the dialog is shown; the outcome of the password entry does not
     * come back through this return value.
     */
    public fun unlockView(): Boolean{
        dialog.show()
        return true
    }

}

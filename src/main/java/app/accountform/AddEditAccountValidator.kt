package app.accountform

import android.content.Context
import app.databinding.AddEditAccountBinding
import rules.RequiredFieldRule
import validation.validator

class AddEditAccountValidator(val context: Context, val binding: AddEditAccountBinding) {
    /**
     * Returns true only when every field passes. A passing field's error is cleared to an empty
     * string.
     */
    fun validateAccountView(): Boolean {
        // Fields are checked in order, and && stops at the first failure. Later fields are then
        // not validated and keep whatever error text they showed before. Name and issuer must be 2
        // to 100 characters; the rest only need a value.
        if (validator(binding.nameInput)
                .addRule(RequiredFieldRule(context))
                .minLength(2)
                .maxLength(100)
                .addErrorCallback { binding.nameInputLayout.error = it }
                .addSuccessCallback { binding.nameInputLayout.error = "" }
                .check() && validator(binding.issuerInput)
                .addRule(RequiredFieldRule(context))
                .minLength(2)
                .maxLength(100)
                .addErrorCallback { binding.issuerInputLayout.error = it }
                .addSuccessCallback { binding.issuerInputLayout.error = "" }
                .check() && validator(binding.secretInput)
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.secretInputLayout.error = it }
                .addSuccessCallback { binding.secretInputLayout.error = "" }
                .check() && validator(binding.typeInput)
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.typeInputLayout.error = it }
                .addSuccessCallback { binding.typeInputLayout.error = "" }
                .check() && validator(binding.algoInput)
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.algoInputLayout.error = it }
                .addSuccessCallback { binding.algoInputLayout.error = "" }
                .check() && validator(binding.digitsInput)
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.digitsInputLayout.error = it }
                .addSuccessCallback { binding.digitsInputLayout.error = "" }
                .check() && validator(binding.timeInput)
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.timeInputLayout.error = it }
                .addSuccessCallback { binding.timeInputLayout.error = "" }
                .check()
        ) {
            return true
        }

        return false
    }
}

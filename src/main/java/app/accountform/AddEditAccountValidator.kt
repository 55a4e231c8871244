/*
 * Checks the add/edit account form fields in a fixed order and shows each field's error text on
 * its input layout. The name, issuer, secret, type, algorithm, digits and time inputs must each be
 * filled in. Name and issuer must also be between 2 and 100 characters long. Returns true only
 * when every check passes.
 */
package app.accountform

import android.content.Context
import app.databinding.AddEditAccountBinding
import rules.RequiredRule as RequiredFieldRule
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

class AddEditAccountValidator(val context: Context, val binding: AddEditAccountBinding) {
    fun validateAccountView(): Boolean {
        // The checks are joined with &&, so they stop at the first failing field. For example, a
        // one-letter name fails minLength(2) and shows the name error. The issuer and later fields
        // are not checked, so any error they showed before stays as it was. A field that passes
        // clears its own error by setting it to an empty string.
        if (binding.nameInput.validator()
                .addRule(RequiredFieldRule(context))
                .minLength(2)
                .maxLength(100)
                .addErrorCallback { binding.nameInputLayout.error = it }
                .addSuccessCallback { binding.nameInputLayout.error = "" }
                .check() && binding.issuerInput.validator()
                .addRule(RequiredFieldRule(context))
                .minLength(2)
                .maxLength(100)
                .addErrorCallback { binding.issuerInputLayout.error = it }
                .addSuccessCallback { binding.issuerInputLayout.error = "" }
                .check() && binding.secretInput.validator()
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.secretInputLayout.error = it }
                .addSuccessCallback { binding.secretInputLayout.error = "" }
                .check() && binding.typeInput.validator()
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.typeInputLayout.error = it }
                .addSuccessCallback { binding.typeInputLayout.error = "" }
                .check() && binding.algoInput.validator()
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.algoInputLayout.error = it }
                .addSuccessCallback { binding.algoInputLayout.error = "" }
                .check() && binding.digitsInput.validator()
                .addRule(RequiredFieldRule(context))
                .addErrorCallback { binding.digitsInputLayout.error = it }
                .addSuccessCallback { binding.digitsInputLayout.error = "" }
                .check() && binding.timeInput.validator()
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

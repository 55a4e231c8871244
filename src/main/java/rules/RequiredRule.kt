/*
 * Validation rule that rejects empty or whitespace-only field text, reporting a resource message
 * that setError can replace.
 */
package rules

import android.content.Context
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import `in`.ralrinor.mfauth.R

/**
 * The field must hold some text other than white space.
 */
class RequiredRule(context: Context) : BaseRule {
    private var errorMessage: String = context.getString(R.string.error_field_required)

    /**
     * For example, "" and "   " fail, while " a" passes.
     */
    override fun validate(text: String): Boolean = text.isNotBlank()

    override fun getErrorMessage(): String = errorMessage

    override fun setError(msg: String) {
        errorMessage = msg
    }
}

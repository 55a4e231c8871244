/*
 * Validation rule that fails when the text equals a fixed string, reporting an error message
 * loaded from resources.
 */
package rules

import android.content.Context
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import `in`.ralrinor.mfauth.R

/**
 * The field must differ from [other], e.g. a new password from the current one.
 */
class NotEqualRule(context: Context, private val other: String) : BaseRule {
    /**
     * Read from resources once at construction; setError replaces it for this rule instance only.
     */
    private var errorMessage: String = context.getString(R.string.error_field_not_equal)

    /**
     * Compares content case-sensitively. For example, with other set to "abc", the text "abc"
     * fails but "ABC" passes.
     */
    override fun validate(text: String): Boolean = text != other

    override fun getErrorMessage(): String = errorMessage

    override fun setError(msg: String) {
        errorMessage = msg
    }
}

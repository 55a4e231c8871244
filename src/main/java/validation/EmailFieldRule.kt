/*
 * Validation rule that only checks that an email field holds non-blank text.
 */
package validation

import android.content.Context
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import `in`.ralrinor.mfauth.R

/**
 * The email field must not be blank.
 */
class EmailFieldRule(context: Context) : BaseRule {
    private var errorMessage: String = context.getString(R.string.error_email_required)

    /**
     * Any non-blank text, such as "x", passes, because no address format is checked.
     */
    override fun validate(text: String): Boolean = text.isNotBlank()

    override fun getErrorMessage(): String = errorMessage

    override fun setError(msg: String) {
        errorMessage = msg
    }
}

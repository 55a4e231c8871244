/*
 * Validation rule that rejects any text containing a whitespace character, reporting a resource
 * message that setError can replace.
 */
package rules

import android.content.Context
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import `in`.ralrinor.mfauth.R

/**
 * A safe password may not contain white space, which a user cannot see when typing it.
 */
class PasswordRule(context: Context) : BaseRule {
    private var errorMessage: String = context.getString(R.string.error_password_rule)

    /**
     * Empty text passes, because none is true when there are no characters. Text such as "ab c",
     * or text ending in a tab, fails.
     */
    override fun validate(text: String): Boolean = text.none { it.isWhitespace() }

    override fun getErrorMessage(): String = errorMessage

    override fun setError(msg: String) {
        errorMessage = msg
    }
}

package validation

import android.content.Context
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import `in`.ralrinor.mfauth.R

/**
 * The email field must not be blank.
 */
class EmailFieldRule(private val context: Context) : BaseRule {
    override fun validate(text: String): Boolean = text.isNotBlank()

    override fun getErrorMessage(): String = context.getString(R.string.error_email_required)
}

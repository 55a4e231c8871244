// Stand-in for EasyValidation's built-in rules (com.wajahatkarim3.easyvalidation, not on Maven Central): the ones
// Validator's shortcuts add, with the library's default messages.
package com.wajahatkarim3.easyvalidation.core.rules

import android.util.Patterns

class NonEmptyRule(var errorMsg: String? = null) : BaseRule {
    override fun validate(text: String): Boolean = text.isNotEmpty()
    override fun getErrorMessage(): String = errorMsg ?: "Can't be empty!"
    override fun setError(msg: String) { errorMsg = msg }
}

class MinLengthRule(val minLength: Int, var errorMsg: String? = null) : BaseRule {
    override fun validate(text: String): Boolean = text.length >= minLength
    override fun getErrorMessage(): String = errorMsg ?: "Length should be greater than $minLength."
    override fun setError(msg: String) { errorMsg = msg }
}

class MaxLengthRule(val maxLength: Int, var errorMsg: String? = null) : BaseRule {
    override fun validate(text: String): Boolean = text.length <= maxLength
    override fun getErrorMessage(): String = errorMsg ?: "Length should be less than $maxLength."
    override fun setError(msg: String) { errorMsg = msg }
}

class ValidEmailRule(var errorMsg: String? = null) : BaseRule {
    override fun validate(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()
    override fun getErrorMessage(): String = errorMsg ?: "Email is not valid!"
    override fun setError(msg: String) { errorMsg = msg }
}

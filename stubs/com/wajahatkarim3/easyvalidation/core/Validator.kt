// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation, not on Maven Central): the members the app calls.
package com.wajahatkarim3.easyvalidation.core

import android.util.Patterns
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class Validator(val text: String) {
    private val rules = ArrayList<BaseRule>()
    private var errorCallback: ((String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null

    fun addRule(rule: BaseRule): Validator = apply { rules.add(rule) }

    fun addErrorCallback(callback: (String) -> Unit): Validator = apply { errorCallback = callback }

    fun addSuccessCallback(callback: () -> Unit): Validator = apply { successCallback = callback }

    fun nonEmpty(): Validator = addRule(rule("Can't be empty") { it.isNotEmpty() })

    fun validEmail(): Validator =
        addRule(rule("Invalid Email Address") { Patterns.EMAIL_ADDRESS.matcher(it).matches() })

    fun minLength(length: Int): Validator =
        addRule(rule("Length should be greater than or equal to $length") { it.length >= length })

    fun maxLength(length: Int): Validator =
        addRule(rule("Length should be less than or equal to $length") { it.length <= length })

    /** Runs the rules in order; the first that fails gives the error. */
    fun check(): Boolean {
        val failed = rules.firstOrNull { !it.validate(text) }
        if (failed != null) {
            errorCallback?.invoke(failed.getErrorMessage())
            return false
        }
        successCallback?.invoke()
        return true
    }

    private fun rule(message: String, test: (String) -> Boolean) = object : BaseRule {
        override fun validate(text: String) = test(text)
        override fun getErrorMessage() = message
    }
}

// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation, not on Maven Central): the Validator that checks a
// text against its rules in the order they were added, reporting the first failing rule's message.
package com.wajahatkarim3.easyvalidation.core

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import com.wajahatkarim3.easyvalidation.core.rules.MaxLengthRule
import com.wajahatkarim3.easyvalidation.core.rules.MinLengthRule
import com.wajahatkarim3.easyvalidation.core.rules.NonEmptyRule
import com.wajahatkarim3.easyvalidation.core.rules.ValidEmailRule

class Validator(val text: String) {
    private var errorCallback: ((message: String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null

    var rulesList = ArrayList<BaseRule>()

    fun check(): Boolean {
        for (rule in rulesList) {
            if (!rule.validate(text)) {
                errorCallback?.invoke(rule.getErrorMessage())
                return false
            }
        }
        successCallback?.invoke()
        return true
    }

    fun addErrorCallback(callback: (message: String) -> Unit): Validator {
        errorCallback = callback
        return this
    }

    fun addSuccessCallback(callback: () -> Unit): Validator {
        successCallback = callback
        return this
    }

    fun addRule(rule: BaseRule): Validator {
        rulesList.add(rule)
        return this
    }

    fun nonEmpty(errorMsg: String? = null): Validator = addRule(NonEmptyRule(errorMsg))

    fun minLength(length: Int, errorMsg: String? = null): Validator = addRule(MinLengthRule(length, errorMsg))

    fun maxLength(length: Int, errorMsg: String? = null): Validator = addRule(MaxLengthRule(length, errorMsg))

    fun validEmail(errorMsg: String? = null): Validator = addRule(ValidEmailRule(errorMsg))
}

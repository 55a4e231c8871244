// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation, not on Maven Central): the rule type.
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean
    fun getErrorMessage(): String
}

// Stand-in for EasyValidation's rule interface (com.wajahatkarim3.easyvalidation, not on Maven Central).
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean

    fun getErrorMessage(): String

    fun setError(msg: String)
}

// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation, not on Maven Central): the EditText entry point.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText
import com.wajahatkarim3.easyvalidation.core.Validator

fun EditText.validator(): Validator = Validator(text.toString())

// Stand-in for EasyValidation's view extensions (com.wajahatkarim3.easyvalidation, not on Maven Central).
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText
import com.wajahatkarim3.easyvalidation.core.Validator

fun EditText.validator(): Validator = Validator(text.toString())

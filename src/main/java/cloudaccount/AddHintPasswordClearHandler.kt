/*
 * Clears the password field's error on the add-hint screen by assigning an empty string.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity

class AddHintPasswordClearHandler(private val activity: MfaAuthAddHintTextActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.amcahPasswordLayout.error = ""
    }
}

/*
 * Clears the hint field's error on the add-hint screen by assigning an empty string.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity

class AddHintNameClearHandler(private val activity: MfaAuthAddHintTextActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.amcahHintLayout.error = ""
    }
}

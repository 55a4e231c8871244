/*
 * Shows the given message as the error on the add-hint screen's password input layout.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity

class AddHintPasswordErrorHandler(private val activity: MfaAuthAddHintTextActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.binding.amcahPasswordLayout.error =  it
    }
}

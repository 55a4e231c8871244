/*
 * Shows the given message as the error on the add-hint screen's hint input layout.
 */
package cloudaccount

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity

class AddHintNameErrorHandler(private val activity: MfaAuthAddHintTextActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.amcahHintLayout.error =  it
    }
}

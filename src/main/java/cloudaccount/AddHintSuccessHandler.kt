/*
 * Handles the add-hint result. Only a non-null true shows the success message and finishes the
 * activity, and the progress bar is hidden for any result.
 */
package cloudaccount

import app.util.ContextHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity

class AddHintSuccessHandler(private val activity: MfaAuthAddHintTextActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b != null && b) {
            ContextHelper.print(
                activity.context, activity.getString(R.string.toast_hint_added_success)
            )
            activity.finish()
        }
        activity.progressBarViewHelper.hide()
    }
}

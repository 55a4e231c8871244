/*
 * Reacts to a forgot-password result by hiding the progress bar and showing a one-button dialog
 * built from string resources. Tapping the done button finishes the activity. The dialog appears
 * for any argument value, including false and null.
 */
package cloudaccount

import android.text.SpannableString
import app.util.AlertDialogs
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity

class ForgotPasswordSuccessHandler(private val activity: MfaAuthForgotPasswordActivity) :
    (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        activity.progressBarViewHelper.hide()
        val title: String = activity.getString(R.string.title_message)
        val message = SpannableString(
            activity.getString(R.string.desc_forgot_pass_success)
        )
        val positiveText: String = activity.getString(R.string.action_done)
        // with(AlertDialogs) puts its members in scope for the showActionDialog call on the
        // context. The negative button is hidden, and the dialog can be cancelled.
        with(AlertDialogs) {
            activity.context.showActionDialog(
                title = title,
                message = message,
                positiveText = positiveText,
                negativeText = null,
                positiveClick = {
                    activity.finish()
                },
                negativeClick = null,
                hideNegative = true,
                notCancelable = false,
            )
        }
    }
}

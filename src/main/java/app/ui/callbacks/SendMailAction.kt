/*
 * Opens a chooser for sending mail. The recipient URI and subject come from string resources, and
 * another string resource is the chooser's title. Using ACTION_SENDTO with that data URI limits
 * the offered apps to those that handle it.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity

class SendMailAction(private val activity: HowToSetupListActivity) : () -> Unit {

    override fun invoke() {
        activity.run {
            Intent(Intent.ACTION_SENDTO).run {
                data = Uri.parse(getString(R.string.setting_mail_address))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_request_guide_mail_subject))

                startActivity(
                    Intent.createChooser(
                        this,
                        getString(R.string.setting_request_guide_mail_body)
                    )
                )
            }
        }
    }
}

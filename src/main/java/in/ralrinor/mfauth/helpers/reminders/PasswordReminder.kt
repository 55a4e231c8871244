/*
 * Asks the user to re-enter their password when the safe is currently locked with biometrics.
 * Whether to ask is decided by the launch history that Reminder keeps under the PASSWORD key. The
 * dialog is built once at construction. showIfMeetsCondition waits a second on the main thread and
 * checks the setting, the safe state and meetsConditions in that order before opening it. A
 * successful unlock records a shown launch, which restarts the repeat thresholds.
 */
package `in`.ralrinor.mfauth.helpers.reminders

import android.content.Context
import app.callbacks.SafeUnlockListener
import app.safe.unlock.PasswordDialog
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.settings.AppSettings
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PasswordReminder(
    private val appSettings: AppSettings,
    context: Context
) : Reminder(context, PASSWORD) {
    private val safeManager: SafeManager = SafeManager(context)
    private val passwordVerificationViewHelper = PasswordDialog(
        safeManager, context, object : SafeUnlockListener {
            // A failed or cancelled unlock records nothing for this launch, because
            // meetsConditions only records launches it decided not to show.
            override fun safeUnlockFailed(channelType: ChannelType, password: String?) {
            }

            override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
                recordTrigger(true)
            }
        }).apply {
        // The keyboard mode is read once here, so a later change to usePinKeyboard only takes
        // effect in a new instance.
        if (appSettings.securitySettings.usePinKeyboard) {
            enableNumericPassword()
        } else {
            disableNumericPassword()
        }
    }.setTitle(context.getString(R.string.title_password_reminder))
        .setDescription(context.getString(R.string.desc_password_reminder))
        .showCancelButton()

    override fun showIfMeetsCondition() {

        // meetsConditions runs last, so a disabled setting or a safe in another state leaves the
        // stored history untouched.
        MainScope().launch {
            delay(1000)

            // Check password reminder setting
            if (appSettings.securitySettings.passwordReminder) {
                // Only when the safe is currently locked with biometrics
                if (safeManager.isSafeCurrentlyLockedWithBiometric()) {
                    // Check application Condition
                    if (meetsConditions()) {
                        passwordVerificationViewHelper.unlockView()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This value is also the Preferences key for this reminder's history.
         */
        const val PASSWORD = "PASSWORD"

        fun Builder(
            appSettings: AppSettings,
            context: Context
        ): PasswordReminder {
            return PasswordReminder(appSettings, context)
        }
    }
}

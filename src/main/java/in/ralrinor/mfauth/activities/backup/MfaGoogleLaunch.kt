/*
 * When invoked, adds the prevent-restore extra to the intent and launches it through
 * mfaGoogleResult.
 */
package `in`.ralrinor.mfauth.activities.backup

import android.content.Intent

class MfaGoogleLaunch(private val activity: AccountBackupActivity, private val intent: Intent): Function0<Unit> {
    override fun invoke() {
        intent.putExtra("ACCOUNT_BACKUP_MODE_PREVENT_RESTORE_DATA", true)
        activity.mfaGoogleResult.launch(intent)
    }
}

/*
 * When invoked, marks a non-null intent with the restore-mode extra and launches it through
 * mfaCloudResult; a null intent does nothing.
 */
package `in`.ralrinor.mfauth.activities.backup

import android.content.Intent

class MfaCloudLaunch(private val intent: Intent?, private val activity: AccountBackupActivity) : Function0<Unit> {
    override fun invoke() {
        intent?.let { mfaIntent ->
            mfaIntent.putExtra("ACCOUNT_BACKUP_MODE_RESTORE_DATA", true)
            activity.mfaCloudResult.launch(mfaIntent)
        }
    }
}

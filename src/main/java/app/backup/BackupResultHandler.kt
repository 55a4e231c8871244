/*
 * Turns each activity result into the next step of connecting AccountBackupActivity's backup:
 * reconnect, store a new token then reconnect, or refresh the list. Kinds 2 and 3 write into
 * selectedBackupMethod, so the activity must hold the method being set up when the result arrives.
 */
package app.backup

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.AccountBackupHelper
import app.util.ContextHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.backup.AccountBackupActivity

/**
 * Results of the screens AccountBackupActivity starts. kind 0: cloud login or upgrade;
 * 1: login or upgrade on the way to Google Drive; 2: Google sign-in; 3: local folder picker;
 * 4: detail screen closed.
 */
class BackupResultHandler(
    private val activity: AccountBackupActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0, 1 -> {
                // Login or upgrade done: connect again, which checks the next requirement.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.accountBackupFactoryInstance.connect()
                }
            }

            2 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // result is read only after isSuccessful, since a failed Task throws when its
                // result is read; a failed sign-in is then handled like a missing account.
                val account = if (task.isSuccessful) task.result else null
                if (account == null) {
                    ContextHelper.print(activity, R.string.error_connection_invalid)
                    return
                }
                val method = activity.selectedBackupMethod
                // The email is the token when present, then the account id, then an empty string.
                method.token = account.email ?: account.id ?: ""
                storeAndConnect()
            }

            3 -> {
                val uri = result.data?.data
                if (result.resultCode != Activity.RESULT_OK || uri == null) {
                    return
                }
                // Persisting the read and write grant keeps the chosen folder usable after the app
                // or device restarts.
                activity.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                activity.selectedBackupMethod.token = uri.toString()
                storeAndConnect()
            }

            4 -> activity.setupRecyclerView()
        }
    }

    private fun storeAndConnect() {
        val method = activity.selectedBackupMethod
        // Stored in app settings before the factory is updated and connect runs, so connect works
        // with the new token.
        AccountBackupHelper.updateAccountBackupMethod(activity.appSettings(), method)
        activity.accountBackupFactoryInstance.updateSettings(method)
        activity.accountBackupFactoryInstance.connect()
    }
}

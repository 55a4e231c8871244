/*
 * Launches the activity's googleCloudResult launcher with the given intent when invoked.
 */
package `in`.ralrinor.mfauth.activities.backup

import android.content.Intent

class GoogleCloudLaunch(private val activity: AccountBackupActivity, private val intent: Intent): Function0<Unit> {
    override fun invoke() {
        activity.googleCloudResult.launch(intent)
    }
}

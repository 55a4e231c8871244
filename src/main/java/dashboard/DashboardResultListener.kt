package dashboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment

/**
 * Result of the cloud log-in (kind 0) or the upgrade screen (kind 1) opened by a sync without
 * premium. On RESULT_OK the sync buttons are refreshed and the sync is tried again.
 */
class DashboardResultListener(
    private val fragment: DashboardFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && fragment.isAdded) {
            fragment.updateSyncMenuButtons(false)
            fragment.syncAccounts(false)
        }
    }
}

/*
 * Receives the result of the cloud-login or upgrade activity and asks the dashboard fragment to
 * sync only when that result is RESULT_OK.
 */
package dashboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment

/**
 * Back from the cloud login ([kind] 0) or the upgrade screen ([kind] 1): a user who finished
 * either one gets the sync they asked for, which runs the premium check again.
 */
class DashboardResultListener(
    private val fragment: DashboardFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other kind, and any result other than RESULT_OK, is ignored.
        when (kind) {
            0, 1 -> if (result.resultCode == Activity.RESULT_OK) {
                fragment.syncAccounts(true)
            }
        }
    }
}

/*
 * Handles results delivered to SettingsFragment from a launched activity, and the integer kind
 * fixed at construction selects the behavior. Kinds 0 and 1 treat OK and canceled alike: both
 * refresh the fragment's state, and kind 0 then also moves to the dashboard. Any other code shows
 * a generic error dialog. Kind 2 ignores the result and passes a ManageMfaWebAction to
 * ActivityHelper.premiumValid. Every other kind refreshes and calls manageMfaWeb only on OK.
 */
package app.settings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.ActivityHelper
import app.util.AlertDialogs
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment

class ActivityResultListener(
    private val fragment: SettingsFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // A cancel counts as success here, so backing out of the launched screen still
                // refreshes; only other codes, for example RESULT_FIRST_USER, reach the error
                // dialog.
                if (result.resultCode != Activity.RESULT_OK && result.resultCode != Activity.RESULT_CANCELED) {
                    AlertDialogs.showInformationDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.title_error),
                        fragment.getString(R.string.error_general)
                    )
                } else {
                    fragment.refreshState()
                    fragment.homeActivity.moveToDashboard(true)
                }
            }

            1 -> {
                if (result.resultCode != Activity.RESULT_OK && result.resultCode != Activity.RESULT_CANCELED) {
                    AlertDialogs.showInformationDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.title_error),
                        fragment.getString(R.string.error_general)
                    )
                } else {
                    fragment.refreshState()
                }
            }

            2 -> {
                // The result code is never read for this kind.
                ActivityHelper.premiumValid(fragment.homeActivity, ManageMfaWebAction(fragment))
            }

            else -> {
                // Unlike kinds 0 and 1, a cancel here does nothing: no refresh and no dialog.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.refreshState()
                    fragment.manageMfaWeb()
                } else if (result.resultCode != Activity.RESULT_CANCELED) {
                    AlertDialogs.showInformationDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.title_error),
                        fragment.getString(R.string.error_general)
                    )
                }
            }
        }
    }
}

/*
 * Supplies the upgrade view model to the ViewModel provider for any requested class, building it
 * from the activity's application object with no initial purchase details.
 */
package app.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity

class UpgradeViewModelFactory(
    private val activity: MfaCloudUpgradeActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UpgradeViewModel(activity.mfAuthApplication()) as T
    }
}

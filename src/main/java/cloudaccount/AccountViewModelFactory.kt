/*
 * Builds an AccountViewModel from the hosting account activity's auth helper, application and
 * stored subscription settings.
 */
package cloudaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity

class AccountViewModelFactory(
    private val activity: MfaCloudAccountActivity
) : ViewModelProvider.Factory {

    /**
     * Returns an AccountViewModel whatever modelClass asks for, and the cast to T is not checked
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccountViewModel(
            activity.accountHelper,
            activity.mfAuthApplication(),
            activity.appSettings().subscriptionSettings
        ) as T
    }
}

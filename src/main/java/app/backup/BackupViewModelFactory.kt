/*
 * modelClass is not checked: each create builds a new BackupViewModel from the activity's current
 * accountBackupMethod, titled with that method's name.
 */
package app.backup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.ralrinor.mfauth.activities.backup.AccountBackupDetailActivity

class BackupViewModelFactory(private val activity: AccountBackupDetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val method = activity.accountBackupMethod
        return BackupViewModel(method, method.getName(activity)) as T
    }
}

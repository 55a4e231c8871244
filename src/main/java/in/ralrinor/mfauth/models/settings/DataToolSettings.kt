/*
 * Serializable holder for the account backup methods and the time-sync flag, which start empty and
 * off.
 */
package `in`.ralrinor.mfauth.models.settings

import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import kotlinx.serialization.Serializable

@Serializable
class DataToolSettings {
    var accountBackupMethodList: ArrayList<AccountBackupMethod> = arrayListOf()
    var isTimeSyncOn: Boolean = false
}

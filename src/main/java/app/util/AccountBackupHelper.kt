/*
 * Static and extension helpers that record a single account backup method in the app settings and
 * persist them. Both static wrappers forward to the extensions. The update replaces the settings'
 * whole backup-method list and then saves, so the write to storage always follows the change.
 */
package app.util

import app.storage.AppDataStore
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.settings.AppSettings

class AccountBackupHelper {
    companion object {
        @JvmName("saveOf")
        fun save(appSettings: AppSettings) = appSettings.save()

        @JvmName("updateAccountBackupMethodOf")
        fun updateAccountBackupMethod(appSettings: AppSettings, accountBackupMethod: AccountBackupMethod) =
            appSettings.updateAccountBackupMethod(accountBackupMethod)

        fun AppSettings.updateAccountBackupMethod(accountBackupMethod: AccountBackupMethod) {
            // The list is cleared first, so it holds exactly the one method passed in afterwards,
            // never an old entry or a duplicate.
            dataToolSettings.accountBackupMethodList.let { methodList ->
                methodList.clear()
                methodList.add(accountBackupMethod)
            }
            save()
        }

        fun AppSettings.save() {
            // Persists the whole settings object, not only the changed list.
            AppDataStore.saveSettings(this)
        }
    }
}

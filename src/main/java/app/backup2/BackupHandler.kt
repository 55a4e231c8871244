/*
 * Defines the shared contract for backup back ends. A factory picks a concrete handler from the
 * method's numeric id. Each handler offers connect, backup, restore, sync and remove operations,
 * and holds the current AccountBackupMethod settings, which callers replace through
 * updateSettings.
 */
package app.backup2

import android.content.Context
import app.callbacks.AccountBackupListener
import app.safe.SafeManager
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.FileInfo

abstract class BackupHandler(
        accountBackupMethod: AccountBackupMethod
) {
    /**
     * Collaborators such as the Drive listing and sync handlers can read this, but only
     * updateSettings replaces it.
     */
    var accountBackupMethod: AccountBackupMethod = accountBackupMethod
        private set

    companion object {
        fun instance(context: Context, accountBackupMethod: AccountBackupMethod, listener: AccountBackupListener?): BackupHandler {
            // Id 1 gives LocalBackup, 2 gives GoogleDriveBackupTool and 3 gives BackupTool. Any
            // other id, such as 0, falls back to LocalBackup.
            return when (accountBackupMethod.id) {
                1 -> LocalBackup(context, listener, accountBackupMethod)
                2 -> GoogleDriveBackupTool(context, listener, accountBackupMethod)
                3 -> BackupTool(context, listener, accountBackupMethod)
                else -> LocalBackup(context, listener, accountBackupMethod)
            }
        }
    }

    abstract val account: String?

    abstract fun isConnected(): Boolean

    fun isValidFile(name: String, mimeType: String, type: FileInfo.Type = FileInfo.Type.ENCRYPTED): Boolean = name.endsWith(SafeManager.getFileInfo(type).fileSuffix)

    abstract fun sync(safeManager: SafeManager)

    abstract fun restore(lastBackupDate: Int)

    abstract fun remove()

    abstract fun backup()

    abstract fun connect()

    abstract fun disconnect()

    fun updateSettings(accountBackupMethod: AccountBackupMethod) {
        this.accountBackupMethod = accountBackupMethod
    }
}

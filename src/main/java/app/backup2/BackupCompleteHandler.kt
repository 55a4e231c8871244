/*
 * Callback that, on a true result, sets the backup method's last backup date to now and reports
 * completion; false or null does nothing.
 */
package app.backup2

import app.callbacks.AccountBackupListener

internal class BackupCompleteHandler(private val syncTask: BackupTool, private val listener: AccountBackupListener?) : (Boolean?) -> Unit {
    override fun invoke(next: Boolean?) {
        if (next == true) {
            syncTask.accountBackupMethod.lastBackupDate = System.currentTimeMillis()
            listener?.onBackupComplete(syncTask.accountBackupMethod)
        }
    }
}

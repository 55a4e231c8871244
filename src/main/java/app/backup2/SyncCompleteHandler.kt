/*
 * On the main dispatcher, sets the tool's last backup date to now, then reports the finished sync
 * and its safe to the tool's listener.
 */
package app.backup2

import `in`.ralrinor.mfauth.models.safe.Safe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncCompleteHandler(
        private val tool: GoogleDriveBackupTool,
        private val safe: Safe
) {
    suspend fun handle() {
        withContext(Dispatchers.Main) {
            tool.accountBackupMethod.lastBackupDate = System.currentTimeMillis()
            tool.listener?.onSyncComplete(tool.accountBackupMethod, safe)
        }
    }
}

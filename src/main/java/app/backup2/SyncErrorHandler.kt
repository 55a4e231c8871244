/*
 * Delivers a sync error message, possibly null, to the given callback on the main dispatcher,
 * tagged with the tool's current backup method.
 */
package app.backup2

import app.callbacks.AccountBackupListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncErrorHandler(
        private val callback: AccountBackupListener?,
        private val tool: GoogleDriveBackupTool,
        private val errorMessage: String?
) {
    suspend fun handle() {
        withContext(Dispatchers.Main) {
            callback?.onSyncError(tool.accountBackupMethod, errorMessage)
        }
    }
}

/*
 * Callback that forwards a failed response to the listener as a backup error for the task's backup
 * method, passing only the response message.
 */
package app.backup2

import app.callbacks.AccountBackupListener
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

internal class BackupErrorHandler(private val listener: AccountBackupListener?, private val syncTask: BackupTool) : (BaseResponse<String>) -> Unit {
    override fun invoke(errorResponse: BaseResponse<String>) {
        listener?.onBackupError(syncTask.accountBackupMethod, errorResponse.message)
    }
}

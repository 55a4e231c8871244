package app.callbacks

import android.content.Intent
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.Safe

/**
 * Each backup method reports start, complete and error for backup, restore, sync and remove, plus
 * connection, disconnect and consent steps.
 */
interface AccountBackupListener {
    fun onBackupComplete(method: AccountBackupMethod)
    fun onBackupError(method: AccountBackupMethod, message: String)
    fun onBackupStart(method: AccountBackupMethod)
    fun onConnectionComplete(method: AccountBackupMethod)
    fun onConnectionStart(method: AccountBackupMethod, intent: Intent)
    fun onConsentRequired(method: AccountBackupMethod)
    fun onDisconnectComplete(method: AccountBackupMethod)
    fun onDisconnectStart(method: AccountBackupMethod)
    fun onRemoveComplete(method: AccountBackupMethod)
    fun onRemoveError(method: AccountBackupMethod, message: String)
    fun onRemoveStart(method: AccountBackupMethod)
    /**
     * Restored data arrives as a list of raw byte arrays.
     */
    fun onRestoreComplete(method: AccountBackupMethod, data: List<ByteArray>)
    fun onRestoreError(method: AccountBackupMethod, message: String)
    fun onRestoreStart(method: AccountBackupMethod)
    fun onSyncComplete(method: AccountBackupMethod, safe: Safe)
    fun onSyncError(method: AccountBackupMethod, message: String)
    fun onSyncStart(method: AccountBackupMethod)
}

/*
 * Callback contract through which a backup provider, identified by an AccountBackupMethod, reports
 * the progress of connecting, disconnecting, backing up, restoring, removing and syncing, and asks
 * for consent. Most operations come as start, complete and error callbacks, with errors passed as
 * nullable strings.
 */
package app.callbacks

import android.content.Intent
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.Safe

interface AccountBackupListener {
    fun onBackupComplete(accountBackupMethod: AccountBackupMethod)
    fun onBackupError(accountBackupMethod: AccountBackupMethod, error: String?)
    fun onBackupStart(accountBackupMethod: AccountBackupMethod)
    fun onConnectionComplete(accountBackupMethod: AccountBackupMethod)
    /**
     * The Intent is nullable, so implementers must handle a connection start that carries none.
     */
    fun onConnectionStart(accountBackupMethod: AccountBackupMethod, intent: Intent?)
    fun onConsentRequired(accountBackupMethod: AccountBackupMethod)
    fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod)
    fun onDisconnectStart(accountBackupMethod: AccountBackupMethod)
    fun onRemoveComplete(accountBackupMethod: AccountBackupMethod)
    fun onRemoveError(accountBackupMethod: AccountBackupMethod, error: String?)
    fun onRemoveStart(accountBackupMethod: AccountBackupMethod)
    /**
     * A restore delivers its result as a list of raw byte arrays rather than a parsed model.
     */
    fun onRestoreComplete(accountBackupMethod: AccountBackupMethod, file: List<ByteArray>)
    fun onRestoreError(accountBackupMethod: AccountBackupMethod, error: String?)
    fun onRestoreStart(accountBackupMethod: AccountBackupMethod)
    /**
     * Sync completion hands back a Safe.
     */
    fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe)
    fun onSyncError(accountBackupMethod: AccountBackupMethod, error: String?)
    fun onSyncStart(accountBackupMethod: AccountBackupMethod)
}

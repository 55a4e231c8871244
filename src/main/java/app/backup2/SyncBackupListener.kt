/*
 * Listener used during a sync: it ignores every callback except backup errors. A backup error is
 * turned into a sync error on the task's listener. That sync error carries the fixed message given
 * to the constructor, not the message that came with the backup error.
 */
package app.backup2

import android.content.Intent
import app.callbacks.AccountBackupListener
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.Safe

internal class SyncBackupListener(private val syncTask: BackupTool, private val errorMessage: String) : AccountBackupListener {
    override fun onConnectionStart(accountBackupMethod: AccountBackupMethod, intent: Intent?) {}

    override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {}

    override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {}

    override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {}

    override fun onBackupError(accountBackupMethod: AccountBackupMethod, errorMessage: String?) {
        // this.errorMessage is the constructor value, and the errorMessage parameter shadows it
        // and is discarded. If the task's listener is null, nothing is reported.
        syncTask.listener?.onSyncError(accountBackupMethod, this.errorMessage)
    }

    override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {}

    override fun onRestoreComplete(accountBackupMethod: AccountBackupMethod, file: List<ByteArray>) {}

    override fun onRestoreError(accountBackupMethod: AccountBackupMethod, errorMessage: String?) {}

    override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {}

    override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {}

    override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {}

    override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {}

    override fun onRemoveError(accountBackupMethod: AccountBackupMethod, errorMessage: String?) {}

    override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {}

    override fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe) {}

    override fun onSyncError(accountBackupMethod: AccountBackupMethod, errorMessage: String?) {}

    override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {}
}

/*
 * Runs one sync per backup method saved in the app settings and relays each method's sync events
 * to an optional listener. For each method that passes the manual/automatic check,
 * BackupHandler.instance builds a handler for that method with its own SyncReporter, and
 * sync(safeManager) starts it. Every reporter passes the same manualSync flag into each listener
 * call, so one listener can tell a user-started run from an automatic one.
 */
package sync

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.backup2.BackupHandler
import app.callbacks.AccountBackupListener
import app.callbacks.AccountSyncListener
import app.safe.SafeManager
import app.util.AccountBackupHelper
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.settings.AppSettings

object SyncManager {

    /**
     * Runs the sync of every connected backup method. A manual sync always runs; an automatic one
     * runs only for a method that backs up on save or whose backup frequency is due.
     */
    fun sync(
        appSettings: AppSettings,
        safeManager: SafeManager,
        listener: AccountSyncListener?,
        manualSync: Boolean
    ) {
        // Iterates a copy of the list, so the loop works over a fixed set of methods; a method
        // added while the loop is running is not synced in this run.
        for (method in appSettings.dataToolSettings.accountBackupMethodList.toList()) {
            // An automatic run skips a method only when both flags are off. For example,
            // manualSync=false, isAutoBackupOnSaveAllowed=false and isPeriodicSyncAllowed=true
            // still syncs. With manualSync=true the flags are never read.
            if (!manualSync && !method.isAutoBackupOnSaveAllowed && !method.isPeriodicSyncAllowed) {
                continue
            }
            // Each method gets a new SyncReporter so its handler reports independently, though all
            // reporters share the same settings, listener and flag.
            BackupHandler.instance(
                safeManager.context, method, SyncReporter(appSettings, listener, manualSync)
            ).sync(safeManager)
        }
    }

    /**
     * Passes a method's sync events on to the [AccountSyncListener] on the main thread, and saves
     * the method once its sync completes so its sync timestamp is kept.
     */
    private class SyncReporter(
        private val appSettings: AppSettings,
        private val listener: AccountSyncListener?,
        private val manualSync: Boolean
    ) : AccountBackupListener {
        /**
         * Bound to the main looper explicitly, so posting works and listener calls land on the
         * main thread even when the reporter is built or called on a worker thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {
            handler.post { listener?.syncAccountsStarted(manualSync) }
        }

        override fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe) {
            handler.post {
                // Runs before the listener call in the same posted task, so the method record is
                // written before the listener hears of completion. It is still written when the
                // listener is null.
                AccountBackupHelper.updateAccountBackupMethod(appSettings, accountBackupMethod)
                listener?.syncAccountsComplete(manualSync)
            }
        }

        override fun onSyncError(accountBackupMethod: AccountBackupMethod, error: String?) {
            handler.post { listener?.syncAccountsError(manualSync, error) }
        }

        override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {
            // The method is passed along so the listener knows which backup needs consent.
            handler.post { listener?.consentRequired(manualSync, accountBackupMethod) }
        }

        /**
         * Backup, connection, disconnect, remove and restore events are ignored; only sync start,
         * completion, error and consent reach the listener.
         */
        override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {}
        override fun onBackupError(accountBackupMethod: AccountBackupMethod, error: String?) {}
        override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {}
        override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {}
        override fun onConnectionStart(accountBackupMethod: AccountBackupMethod, intent: Intent?) {}
        override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {}
        override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {}
        override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {}
        override fun onRemoveError(accountBackupMethod: AccountBackupMethod, error: String?) {}
        override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {}
        override fun onRestoreComplete(accountBackupMethod: AccountBackupMethod, file: List<ByteArray>) {}
        override fun onRestoreError(accountBackupMethod: AccountBackupMethod, error: String?) {}
        override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {}
    }
}

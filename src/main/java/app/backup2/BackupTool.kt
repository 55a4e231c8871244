/*
 * Connects a cloud account backend to the BackupHandler contract. Connection state comes from the
 * stored token, login status and premium status, and every operation reports its outcome through
 * AccountBackupListener callbacks instead of return values. Restores download the first files the
 * server lists, one at a time in a coroutine, and hand the raw bytes to the listener. Sync chains
 * restore, merge and upload through one inner listener: it fetches a single remote file and
 * compares timestamps with the last completed sync. When something changed, it merges the remote
 * safe into the local one and re-uploads, and the upload's completion stamps the new sync time.
 * Results of these nested steps reach the constructor's listener as onSyncComplete or onSyncError.
 */
package app.backup2

import android.content.Context
import com.instacart.library.truetime.TrueTime
import android.content.Intent
import app.auth.AuthManager
import app.auth.MfaCloudClient
import app.callbacks.AccountBackupListener
import app.premium.AccountUtils
import app.safe.fileio.EncryptedFileTransfer
import app.safe.fileio.FileTransferHandler
import app.util.ContextHelper
import app.util.DateHelper
import app.util.DelayConfig
import app.util.SafeMerger
import app.safe.SafeManager
import timber.log.Timber
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeFile
import `in`.ralrinor.mfauth.models.safe.SafeSyncMode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Remove, restore and upload check isConnected and premium availability before contacting the
 * server. uploadBackup skips both checks when its skip flag is set. The accountBackupMethod held
 * by the base class carries the shared mutable state these methods read and write: the token,
 * syncCompletedTimestamp and lastBackupDate.
 */
class BackupTool(
    private val context: Context,
    internal val listener: AccountBackupListener?,
    accountBackupMethod: AccountBackupMethod
) :
    BackupHandler(accountBackupMethod) {

    /**
     * Listener that sync hands to uploadBackup when the account is logged in and has consent but
     * is not connected. A finished upload still fires the outer listener's onSyncError with the
     * error fixed at construction. A backup, restore or sync error is forwarded with its own
     * message instead, and all other callbacks are ignored.
     */
    private class SyncBackupListener(
        private val context: BackupTool,
        private val error: String?
    ) : AccountBackupListener {
        override fun onConnectionStart(
            accountBackupMethod: AccountBackupMethod,
            intent: Intent?
        ) {

        }

        override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {

        }

        /**
         * A successful upload still ends as a sync error, because the sync that triggered it could
         * not run for lack of a connection or premium.
         */
        override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {
            context.listener?.onSyncError(accountBackupMethod, error)
        }

        override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onRestoreComplete(
            accountBackupMethod: AccountBackupMethod,
            file: List<ByteArray>
        ) {

        }

        override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onBackupError(accountBackupMethod: AccountBackupMethod, error: String?) {
            context.listener?.onSyncError(accountBackupMethod, error)
        }

        override fun onRestoreError(accountBackupMethod: AccountBackupMethod, error: String?) {
            context.listener?.onSyncError(accountBackupMethod, error)
        }

        override fun onRemoveError(accountBackupMethod: AccountBackupMethod, error: String?) {

        }

        override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {

        }

        override fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe) {

        }

        override fun onSyncError(accountBackupMethod: AccountBackupMethod, error: String?) {
            context.listener?.onSyncError(accountBackupMethod, error)
        }

        override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {

        }

    }

    /**
     * Read from a new AuthManager on every access; a null username becomes an empty string.
     */
    override val account: String
        get() {
            val authManager = AuthManager()
            val value = authManager.username
            return value ?: ""
        }

    /**
     * All three conditions must hold. For example, a logged-in premium user with a blank token, as
     * disconnect leaves it, counts as not connected.
     */
    override fun isConnected(): Boolean =
        accountBackupMethod.token.isNotBlank() && AccountUtils.loggedIn()
                && accountBackupMethod.isPremiumAvailable()

    /**
     * When already connected, completion is reported at once. Otherwise the listener gets
     * onConnectionStart with an Intent chosen by which precondition fails.
     */
    override fun connect() {
        if (isConnected()) {
            this.listener?.onConnectionComplete(accountBackupMethod = accountBackupMethod)
            return
        }
        // Login screen when not logged in, and upgrade screen when logged in with invalid premium.
        // In any other case the intent is null, for instance when only the token is blank.
        this.listener?.onConnectionStart(
            accountBackupMethod = accountBackupMethod,
            intent = if (AccountUtils.notLoggedIn()) Intent(
                context,
                MfaAuthCloudActivity::class.java
            ) else {
                if (AccountUtils.premiumInvalid()) {
                    Intent(context, MfaCloudUpgradeActivity::class.java)
                } else null
            }
        )
    }

    /**
     * Clearing the token alone makes isConnected return false from now on; nothing is sent to the
     * server.
     */
    override fun disconnect() {
        this.listener?.onDisconnectStart(accountBackupMethod = accountBackupMethod)
        accountBackupMethod.token = ""
        this.listener?.onDisconnectComplete(accountBackupMethod = accountBackupMethod)
    }

    /**
     * Always reports an error. Data reaches the server only through uploadBackup, which sync
     * calls.
     */
    override fun backup() {
        listener?.onBackupError(
            accountBackupMethod = accountBackupMethod,
            context.getString(R.string.error_backup_not_allowed)
        )
    }

    /**
     * skip bypasses both the connection and the premium check, so sync can upload while not
     * connected. Results go to the listener argument, not to the constructor's listener.
     */
    fun uploadBackup(overWrite: Boolean, listener: AccountBackupListener?, skip: Boolean = false) {
        val client = MfaCloudClient(context)
        if (!skip && !this.isConnected()) {
            listener?.onBackupError(
                this.accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (!skip && !this.accountBackupMethod.isPremiumAvailable()) {
            listener?.onBackupError(
                this.accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        listener?.onBackupStart(this.accountBackupMethod)
        val fileInfo = SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED)
        val fileTransferHandler = EncryptedFileTransfer(context, null)
        val data = fileTransferHandler.exportData()
        // Nothing is uploaded, and the method returns at once, when the export is null or empty or
        // when either master key is null or blank.
        if (data == null || data.isEmpty()) return
        val authManager = AuthManager()
        if (authManager.masterEncryptKey.isNullOrBlank() || authManager.masterDecryptKey.isNullOrBlank()) return
        // overWrite is passed as the client's backup flag. Both result handlers receive this
        // method's listener argument.
        client.uploadFile(
            authService = authManager,
            fileInfo = fileInfo,
            fileData = data,
            backup = overWrite,
            onSuccess = BackupCompleteHandler(this, listener),
            onError = BackupErrorHandler(listener, this)
        )
    }

    /**
     * Reports to the constructor's listener, passing chunkSize through as the number of listed
     * files to download.
     */
    override fun restore(chunkSize: Int) {
        this.restoreFiles(
            decryptFiles = true,
            chunkSize = chunkSize,
            listener = this.listener
        )
    }

    /**
     * Makes two separate delete requests, first with all = true and then with all = false. The
     * listener can therefore receive two start callbacks and two completion or error callbacks.
     */
    override fun remove() {
        this.removeFiles(all = true)
        this.removeFiles(all = false)
    }

    /**
     * The checks run in order and the first one that fails ends the call. They are: locked safe,
     * no network, logged in with consent but not connected, valid premium without consent, and
     * finally any remaining not-connected state.
     */
    override fun sync(safeManager: SafeManager) {
        if (safeManager.isLocked) {
            this.listener?.onSyncError(
                accountBackupMethod = accountBackupMethod,
                error = context.getString(R.string.error_safe_locked)
            )
            return
        }

        if (!ContextHelper.isNetworkAvailable(context)) {
            this.listener?.onSyncError(
                accountBackupMethod = accountBackupMethod,
                error = context.getString(R.string.error_network_unavailable)
            )
            return
        }

        // Here the user is logged in, so isConnected is false because the token is blank or
        // premium is unavailable. The error string picks between those two causes.
        if (
            AccountUtils.loggedIn() && this.accountBackupMethod.consentProvided
            && !this.isConnected()
        ) {
            val error = context.getString(
                if (!this.accountBackupMethod.isPremiumAvailable()) {
                    R.string.error_premium_required
                } else {
                    R.string.error_not_connected
                }
            )
            if (AccountUtils.loggedIn()) {
                // Uploads the local data anyway, bypassing the checks with skip = true.
                // SyncBackupListener then turns the result into onSyncError.
                this.uploadBackup(
                    overWrite = false,
                    listener = SyncBackupListener(this, error), skip = true
                )
            } else {
                this.listener?.onSyncError(
                    accountBackupMethod = accountBackupMethod,
                    error = error
                )
            }
            return
        }

        // A valid premium without consent asks the listener for consent instead of syncing.
        if (AccountUtils.premiumValid() && !this.accountBackupMethod.consentProvided) {
            this.listener?.onConsentRequired(this.accountBackupMethod)
            return
        }

        // Any other not-connected state ends the sync without a callback.
        if (!this.isConnected()) return
        this.listener?.onSyncStart(accountBackupMethod = accountBackupMethod)

        // The work runs on the IO dispatcher. TrueTime initialization makes a network time
        // request, and TrueTime.now(), used later, throws if initialization never happened.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                try {
                    if (!TrueTime.isInitialized()) {
                        with(DelayConfig) {
                            TrueTime.build().withCustomDelays().initialize()
                        }
                    }
                    // Kept in a variable so the listener can hand itself to the re-upload
                    var restoreListener: AccountBackupListener? = null
                    // Plays two roles. It receives the one restored file, and after a merge it is
                    // passed back to uploadBackup, so its onBackupComplete ends the sync.
                    restoreListener = object : AccountBackupListener {
                        override fun onConnectionStart(
                            accountBackupMethod: AccountBackupMethod,
                            intent: Intent?
                        ) {

                        }

                        override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {
                            // The sync time comes from TrueTime's network-based clock. The
                            // timestamp comparison on the next sync therefore does not depend on
                            // the device clock. onSyncComplete is then delivered on the main
                            // dispatcher.
                            accountBackupMethod.syncCompletedTimestamp = TrueTime.now().time
                            MainScope().launch {
                                withContext(Dispatchers.Main) {
                                    this@BackupTool.listener?.onSyncComplete(
                                        accountBackupMethod,
                                        safeManager.safe
                                    )
                                }
                            }
                        }

                        override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onRestoreComplete(
                            accountBackupMethod: AccountBackupMethod,
                            file: List<ByteArray>
                        ) {
                            try {
                                // Only the first downloaded file is used, matching chunkSize = 1
                                // below. Decryption is skipped here; the contents are read later
                                // with the account's password or the safe's own key.
                                val safeFile = if (file.firstOrNull() != null) {
                                    SafeFile.toSafeFile(
                                        file.firstOrNull()!!,
                                        skipDecryption = true
                                    )
                                } else null
                                // The data counts as up to date when neither the local safe nor
                                // the remote file changed after the last completed sync; a missing
                                // remote file counts as timestamp 0. Example: last sync 1000,
                                // local 900, remote 950 gives complete with no upload. With local
                                // 1200, the code merges and uploads instead.
                                if (safeManager.safeFileTimestamp <= accountBackupMethod.syncCompletedTimestamp
                                    && (if (safeFile != null) safeFile.timestamp else 0L) <= accountBackupMethod.syncCompletedTimestamp
                                ) {
                                    this@BackupTool.listener?.onSyncComplete(
                                        accountBackupMethod,
                                        safeManager.safe
                                    )
                                } else {
                                    // Merging and uploading move to the IO dispatcher, because
                                    // restoreFiles calls onRestoreComplete from a main-scope
                                    // coroutine.
                                    MainScope().launch {
                                        withContext(Dispatchers.IO) {
                                            // restoreListener is a var captured by the closure.
                                            // Copying it into a val allows the smart cast to
                                            // non-null.
                                            val completeListener = restoreListener
                                            if (completeListener != null) {
                                                if (safeFile != null) {
                                                    try {
                                                        // Another install's safe opens with the account's password; this install's own with its key.
                                                        val remote = SafeManager(context, safeFile)
                                                        val safe = if (remote.readSafe(AuthManager().masterEncryptKey)) remote.safe else safeManager.readWithSafeKey(safeFile)
                                                        // The remote safe, with icon data added from its
                                                        // file, is synced into the local safe in FORCE_SYNC
                                                        // mode using the last completed sync time. The
                                                        // result is then uploaded with overwrite.
                                                        safeManager.syncSafe(
                                                            safe = SafeMerger.enrichWithIconData(
                                                                safe = safe,
                                                                safeFile = safeFile
                                                            ),
                                                            timestamp = this@BackupTool.accountBackupMethod.syncCompletedTimestamp,
                                                            syncMode = SafeSyncMode.FORCE_SYNC
                                                        )
                                                        this@BackupTool.uploadBackup(
                                                            overWrite = true,
                                                            listener = completeListener
                                                        )
                                                    } catch (e: Exception) {
                                                        // A failure while reading or merging the remote safe
                                                        // aborts the sync. Nothing is uploaded, and the
                                                        // error is sent on the main dispatcher.
                                                        Timber.d(e)
                                                        withContext(Dispatchers.Main) {
                                                            this@BackupTool.listener?.onSyncError(accountBackupMethod, e.message)
                                                        }
                                                    }
                                                } else {
                                                    // No remote file was downloaded, so the local safe
                                                    // is uploaded as it is.
                                                    this@BackupTool.uploadBackup(
                                                        overWrite = true,
                                                        listener = completeListener
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // An error while parsing the downloaded file becomes a sync error,
                                // reported on the thread that delivered onRestoreComplete.
                                this@BackupTool.listener?.onSyncError(accountBackupMethod, e.message)
                            }
                        }

                        override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {

                        }

                        // During sync, upload and restore failures are reported again as sync
                        // errors.
                        override fun onBackupError(
                            accountBackupMethod: AccountBackupMethod,
                            error: String?
                        ) {
                            this@BackupTool.listener?.onSyncError(accountBackupMethod, error)
                        }

                        override fun onRestoreError(
                            accountBackupMethod: AccountBackupMethod,
                            error: String?
                        ) {
                            this@BackupTool.listener?.onSyncError(accountBackupMethod, error)
                        }

                        override fun onRemoveError(
                            accountBackupMethod: AccountBackupMethod,
                            error: String?
                        ) {

                        }

                        override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {

                        }

                        override fun onSyncComplete(
                            accountBackupMethod: AccountBackupMethod,
                            safe: Safe
                        ) {

                        }

                        override fun onSyncError(
                            accountBackupMethod: AccountBackupMethod,
                            error: String?
                        ) {

                        }

                        override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {

                        }

                    }
                    // chunkSize = 1 downloads only the first listed file. Connection or premium
                    // failures inside restoreFiles arrive at this listener's onRestoreError and
                    // are forwarded as sync errors.
                    restoreFiles(
                        decryptFiles = true,
                        chunkSize = 1,
                        listener = restoreListener
                    )
                } catch (e: Exception) {
                    // Any exception here, including a TrueTime initialization failure, is reported
                    // on the main dispatcher as a sync error with a null message.
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            this@BackupTool.listener?.onSyncError(accountBackupMethod, null)
                        }
                    }
                }

            }
        }
    }

    /**
     * all is passed straight to deleteFiles. It uses the same connection and premium checks as
     * restore, reported through onRemoveError.
     */
    fun removeFiles(all: Boolean) {
        val client = MfaCloudClient(context)
        if (!this.isConnected()) {
            this.listener?.onRemoveError(
                this.accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (!this.accountBackupMethod.isPremiumAvailable()) {
            this.listener?.onRemoveError(
                this.accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        this.listener?.onRemoveStart(this.accountBackupMethod)
        // A success callback with any value other than true, null included, is treated as a
        // failure with an empty message.
        client.deleteFiles(all = all, onSuccess = {
            if (it == true) {
                this.listener?.onRemoveComplete(this.accountBackupMethod)
            } else {
                this.listener?.onRemoveError(this.accountBackupMethod, "")
            }
        }, onError = {
            this.listener?.onRemoveError(this.accountBackupMethod, it.message)
        })
    }

    /**
     * decryptFiles becomes the client's backup flag for both listing and downloading. All results
     * go to the listener argument.
     */
    fun restoreFiles(
        decryptFiles: Boolean,
        chunkSize: Int,
        listener: AccountBackupListener?
    ) {
        val client = MfaCloudClient(context)
        if (!this.isConnected()) {
            listener?.onRestoreError(
                this.accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (!this.accountBackupMethod.isPremiumAvailable()) {
            listener?.onRestoreError(
                this.accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        listener?.onRestoreStart(this.accountBackupMethod)
        // The download loop runs in a main-scope coroutine so it can suspend while waiting for
        // each file.
        client.getFiles(backup = decryptFiles, onSuccess = { files ->
            val result = LinkedList<ByteArray>()
            MainScope().launch {
                try { withContext(Dispatchers.IO) {
                    // Files are downloaded one after another. Each request completes a
                    // CompletableDeferred, and the loop awaits it before starting the next; null
                    // results are skipped. For example, with five listed files and chunkSize 1,
                    // only the first is fetched. A null list leaves the result empty.
                    files?.take(chunkSize)?.forEach { file ->
                        val deferred = CompletableDeferred<ByteArray?>()
                        client.downloadFile(
                            authService = AuthManager(),
                            fileId = file.uuid,
                            backup = decryptFiles,
                            onSuccess = BytesCompleter(deferred),
                            onError = ErrorResponseHandler(deferred)
                        )
                        val response = deferred.await()
                        if (response != null) {
                            result.add(response)
                        }
                    }
                    // lastBackupDate follows the first listed file's creation time. It is set to
                    // null when there is no file or no creation time.
                    val file = files?.firstOrNull()
                    this@BackupTool.accountBackupMethod.lastBackupDate =
                        if (file != null && file.createdOnUtc != null) {
                            DateHelper.toTimeInMillis(file.createdOnUtc)
                        } else null
                } } catch (e: Exception) {
                    // Any exception in the download block reports onRestoreError and skips
                    // onRestoreComplete.
                    listener?.onRestoreError(this@BackupTool.accountBackupMethod, e.message)
                    return@launch
                }
                // Runs on the main dispatcher after the IO block returns, passing the bytes in
                // download order.
                listener?.onRestoreComplete(this@BackupTool.accountBackupMethod, result)
            }
        }, onError = {
            listener?.onRestoreError(this.accountBackupMethod, it.message)
        })
    }
}

/*
 * Keeps an encrypted safe in sync with a Google Drive app folder, and lets a listener run sign-in,
 * restore and removal. Each public operation first checks connection, network and premium state
 * and reports any failure at once through the listener. It then does its Drive work in a coroutine
 * on the IO dispatcher and reports the result on the main thread. Sync caches the folder id and a
 * shared password in CloudBackupSyncData and reads the newest mf-auth file. When either side
 * changed since syncCompletedTimestamp, it merges that file into the local safe and uploads a
 * freshly encrypted copy.
 */
package app.backup2

import android.content.Context
import com.instacart.library.truetime.TrueTime
import android.content.Intent
import app.callbacks.AccountBackupListener
import app.premium.AccountUtils
import app.safe.SafeManager
import app.util.ContextHelper
import app.util.DelayConfig.Companion.withCustomDelays
import app.util.DriveExtensions.Companion.MimeTypes
import app.util.DriveExtensions.Companion.createFile
import app.util.DriveExtensions.Companion.deleteFile
import app.util.DriveExtensions.Companion.fetchOrCreateAppFolder
import app.util.DriveExtensions.Companion.first
import app.util.DriveExtensions.Companion.getRecentFiles
import app.util.DriveExtensions.Companion.readFile
import app.util.DriveExtensions.Companion.saveFile
import app.util.FooterEnricher
import app.util.SafeMerger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.backup.CloudBackupSyncData
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeCredentials
import `in`.ralrinor.mfauth.models.safe.SafeFile
import `in`.ralrinor.mfauth.models.safe.SafeFile.Companion.toSafeFile
import `in`.ralrinor.mfauth.models.safe.SafeSyncMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drive-backed BackupHandler that supports only sync, restore and remove; plain backup always
 * reports an error.
 */
class GoogleDriveBackupTool(
    private val context: Context,
    internal val listener: AccountBackupListener?,
    accountBackupMethod: AccountBackupMethod,
) : BackupHandler(accountBackupMethod) {
    /**
     * Builds a new Drive client on every call, so a change of signed-in account takes effect on
     * the next operation; returns null whenever isConnected() is false, which callers treat as not
     * connected.
     */
    private fun createDriveService(): Drive? {
        if (!isConnected()) {
            return null
        }

        val signedInAccount = GoogleSignIn.getLastSignedInAccount(context)
        // A stand-in Drive server (DRIVE_ROOT_URL_PROPERTY) takes the signed-in email as its token
        // instead of an OAuth token from Play services.
        val rootUrl = System.getProperty(DRIVE_ROOT_URL_PROPERTY)
        val credential: HttpRequestInitializer = if (rootUrl != null) {
            HttpRequestInitializer { it.headers.authorization = "Bearer ${signedInAccount?.email}" }
        } else GoogleAccountCredential.usingOAuth2(
            context,
            listOf(
                Scopes.DRIVE_FILE,
                Scopes.DRIVE_APPFOLDER
            )
        ).apply { selectedAccount = signedInAccount!!.account }

        // When the root URL property is unset, the client uses Drive.DEFAULT_ROOT_URL together
        // with the OAuth credential scoped to drive.file and appfolder.
        return Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential)
            .setRootUrl(rootUrl ?: Drive.DEFAULT_ROOT_URL)
            .setApplicationName("MFAuth Application")
            .build()
    }

    /**
     * Deletes every JSON file in the folder except the first keep ids gathered across all pages; a
     * nameContains filter limits which files are counted and removed.
     */
    private suspend fun removeFiles(drive: Drive, folderId: String, keep: Int, nameContains: String = "") {
        // An empty token asks for the first page; the loop ends when Drive returns no next token,
        // which maps to blank.
        var pageToken = ""
        val idList = mutableListOf<String>()
        do {
            val result = drive.getRecentFiles(
                folderName = folderId,
                mimeType = MimeTypes.APPLICATION_JSON_MIME_TYPE,
                fileName = "",
                pageSize = 10,
                startAfterFile = pageToken,
                nameContains = nameContains
            )

            // Ids are collected over all pages before any deletion, so deleting never shifts the
            // paging.
            pageToken = result.nextPageToken ?: ""
            result.files.forEach { file ->
                idList.add(file.id)
            }
        } while (pageToken.isNotBlank())

        // delete all but keep (first) files
        for ((i, id) in idList.withIndex()) {
            // With keep = 100 and 130 matching ids, indices 0..99 are spared and 100..129 are
            // deleted, removing 30 files; keep = 0 deletes them all.
            if (i < keep) continue
            deleteFile(drive, id)
        }
    }

    private suspend fun handleSyncComplete(safe: Safe) {
        // Runs the callback on MainScope, so the listener hears of completion on the main thread
        // even though the caller runs on the IO dispatcher.
        MainScope().launch { listener?.onSyncComplete(accountBackupMethod, safe) }
    }

    /**
     * A null message falls back to the generic error string, so the listener always receives some
     * text.
     */
    private suspend fun handleSyncErrors(listener: AccountBackupListener?, error: String?) {
        MainScope().launch {
            listener?.onSyncError(
                accountBackupMethod,
                error ?: context.getString(R.string.error_general)
            )
        }
    }

    /**
     * Merges the remote safe into the local one when possible, then uploads the whole local safe
     * as a new encrypted file and records the time of sync.
     */
    private suspend fun syncData(
        drive: Drive,
        safeManager: SafeManager,
        safeFile: SafeFile?,
        syncData: CloudBackupSyncData
    ) {
        // merging safe file
        if (safeFile != null) {
            // Any failure to read or merge the remote file is swallowed, so the upload still goes
            // ahead with only the local safe.
            try {
                val externalSafeManager = SafeManager(context, safeFile = safeFile)
                // readSafe is given the cached password; when it returns false the remote copy is
                // ignored rather than treated as an error.
                if (externalSafeManager.readSafe(syncData.password)) {
                    SafeMerger.enrichWithIconData(
                        externalSafeManager.getSafe(),
                        safeFile
                    )
                    // The merge is forced and receives the previous syncCompletedTimestamp, which
                    // is only updated after the upload succeeds.
                    safeManager.syncSafe(
                        externalSafeManager.getSafe(),
                        accountBackupMethod.syncCompletedTimestamp,
                        syncMode = SafeSyncMode.FORCE_SYNC
                    )
                }
            } catch (e: Exception) {
                // a remote safe that can't be read is skipped
            }
        }

        val safeFileResult = SafeFile()
        // Each upload gets a newly generated key, reachable through a password channel built from
        // the shared sync password, so any device holding the creds password can open it.
        val safeCredentials = SafeCredentials().apply {
            generateNewKey()
            addPasswordChannel(syncData.password)
        }

        safeFileResult.writeSafe(safeManager.getSafe(), safeCredentials)

        val data = SafeFile.toByteArray(
            FooterEnricher.enrichWithFooterData(safeFileResult, context)
        )

        // The ENCRYPTED file info is used both as the Drive file name and in saveFile, so the two
        // must stay the same.
        val fileInfo = SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED)
        val fileId = createFile(drive, syncData.syncFolderId, fileInfo.toString())

        // Pruning runs after the new file is created but before its content is saved, keeping at
        // most 100 files whose names contain "mf-auth".
        removeFiles(drive, syncData.syncFolderId, 100, "mf-auth")
        saveFile(drive, fileId, fileInfo.toString(), data, MimeTypes.APPLICATION_JSON_MIME_TYPE)

        // TrueTime is used rather than the device clock, so the timestamp compared on the next
        // sync does not depend on local clock settings; sync() initializes it before reaching
        // here.
        accountBackupMethod.syncCompletedTimestamp = TrueTime.now().time

        handleSyncComplete(safeManager.getSafe())
    }

    override
    /**
     * Walks the user through the prerequisites one at a time: app login first, then premium, then
     * Google sign-in with Drive scopes. Each step hands an Intent to the listener for it to
     * launch; when already connected, it completes at once.
     */
    fun connect() {
        if (!isConnected()) {
            if (AccountUtils.notLoggedIn()) {
                listener?.onConnectionStart(
                    accountBackupMethod,
                    Intent(context, MfaAuthCloudActivity::class.java)
                )
                return
            }

            if (!accountBackupMethod.isPremiumAvailable()) {
                listener?.onConnectionStart(
                    accountBackupMethod,
                    Intent(context, MfaCloudUpgradeActivity::class.java)
                )
                return
            }

            // Only the file and appfolder scopes are requested, matching the scopes the credential
            // in createDriveService asks for.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(Scopes.DRIVE_FILE), Scope(Scopes.DRIVE_APPFOLDER))
                .build()

            listener?.onConnectionStart(
                accountBackupMethod, GoogleSignIn.getClient(context, gso).signInIntent
            )
        } else {
            listener?.onConnectionComplete(accountBackupMethod)
        }
    }

    override
    /**
     * Signs out of the Google client and blanks the token, which alone makes isConnected() return
     * false from then on.
     */
    fun disconnect() {
        listener?.onDisconnectStart(accountBackupMethod)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(Scopes.DRIVE_FILE), Scope(Scopes.DRIVE_APPFOLDER))
            .build()

        GoogleSignIn.getClient(context, gso).signOut()

        accountBackupMethod.token = ""
        listener?.onDisconnectComplete(accountBackupMethod)
    }

    override
    /**
     * Deletes all backup and sync files from Drive, then clears the cached sync data and timestamp
     * so that the next sync starts fresh.
     */
    fun remove() {
        listener?.onRemoveStart(accountBackupMethod)

        // The client is built before the checks, and a null result from createDriveService is
        // reported as not connected.
        val drive = createDriveService()
        if (!isConnected() || drive == null) {
            listener?.onRemoveError(
                accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (!ContextHelper.isNetworkAvailable(context)) {
            listener?.onRemoveError(
                accountBackupMethod,
                context.getString(R.string.error_network_unavailable)
            )
            return
        }

        if (!accountBackupMethod.isPremiumAvailable()) {
            listener?.onRemoveError(
                accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        MainScope().launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    val folders = arrayListOf(
                        "MFAuthBackups",
                        "MFAuthSync"
                    )
                    for (folderName in folders) {
                        removeFiles(
                            drive,
                            fetchOrCreateAppFolder(drive, folderName),
                            0
                        )
                    }

                    // Clearing the cache and zeroing the timestamp makes the next sync look up the
                    // creds file again and treat both sides as changed.
                    CloudBackupSyncData.clearSyncData()
                    accountBackupMethod.syncCompletedTimestamp = 0
                    // A null result means success; any exception becomes its message, or the
                    // generic error string when it has none.
                    null
                } catch (e: Exception) {
                    e.message ?: context.getString(R.string.error_general)
                }
            }

            if (error != null) listener?.onRemoveError(accountBackupMethod, error)
            else listener?.onRemoveComplete(accountBackupMethod)
        }
    }

    override
    /**
     * Hands the MFAuthSync folder and the caller's offset to GoogleDriveFileListing, which reports
     * back through the same listener; only connection and premium are checked here, not the
     * network.
     */
    fun restore(offset: Int) {
        val drive = createDriveService()
        if (!isConnected() || drive == null) {
            listener?.onRestoreError(
                accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (!accountBackupMethod.isPremiumAvailable()) {
            listener?.onRestoreError(
                accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        listener?.onRestoreStart(accountBackupMethod)
        MainScope().launch {
            GoogleDriveFileListing(listener, this@GoogleDriveBackupTool, drive, "MFAuthSync", offset).load()
        }
    }

    override
    /**
     * Always fails with the backup-not-allowed message.
     */
    fun backup() {
        listener?.onBackupError(
            accountBackupMethod,
            context.getString(R.string.error_backup_not_allowed)
        )
    }

    override
    /**
     * Checks run in a fixed order (connection, locked safe, network, premium), and the first one
     * that fails is the error reported.
     */
    fun sync(safeManager: SafeManager) {
        val drive = createDriveService()
        if (!isConnected() || drive == null) {
            listener?.onSyncError(
                accountBackupMethod,
                context.getString(R.string.error_not_connected)
            )
            return
        }

        if (safeManager.isLocked()) {
            listener?.onSyncError(accountBackupMethod, context.getString(R.string.error_safe_locked))
            return
        }

        if (!ContextHelper.isNetworkAvailable(context)) {
            listener?.onSyncError(
                accountBackupMethod,
                context.getString(R.string.error_network_unavailable)
            )
            return
        }

        if (!accountBackupMethod.isPremiumAvailable()) {
            listener?.onSyncError(
                accountBackupMethod,
                context.getString(R.string.error_premium_required)
            )
            return
        }

        listener?.onSyncStart(accountBackupMethod)

        MainScope().launch {
            withContext(Dispatchers.IO) {
                try {
                    // TrueTime is initialized lazily here, because syncData stamps the completion
                    // time with TrueTime.now().
                    if (!TrueTime.isInitialized()) {
                        TrueTime.build().withCustomDelays().initialize()
                    }

                    val mimeType = MimeTypes.APPLICATION_JSON_MIME_TYPE

                    // cache password in CloudBackupSyncData
                    var syncData = CloudBackupSyncData.getSyncData()
                    // With no cached sync data, the folder id and password are fetched or created
                    // once and then cached for later syncs.
                    if (syncData == null) {
                        val folderId = fetchOrCreateAppFolder(drive, "MFAuthSync")
                        val cred = drive.getRecentFiles(
                            folderName = folderId,
                            mimeType = mimeType,
                            fileName = "creds.v1_2.json",
                            pageSize = 1,
                            startAfterFile = ""
                        )

                        // creds file - stores password
                        var password = if (cred.files.any()) {
                            val id = cred.first.id
                            val fileData = readFile(
                                driveService = drive,
                                fileId = id
                            ).second
                            // The password is the raw bytes of creds.v1_2.json read as a String; a
                            // null read yields an empty password.
                            String(fileData ?: ByteArray(0))
                        } else {
                            // On the first sync from any device, a 20-character random password is
                            // generated and stored in Drive, so every device that signs in later
                            // reads the same one.
                            val pass = AccountUtils.generateRandomPassword(20)
                            val fileId = createFile(
                                driveService = drive,
                                parent = folderId,
                                fileName = "creds.v1_2.json",
                            )
                            saveFile(
                                driveService = drive,
                                fileId = fileId,
                                fileName = "creds.v1_2.json",
                                data = pass.toByteArray(),
                                mimeType = mimeType
                            )
                            pass
                        }

                        syncData = CloudBackupSyncData(folderId, password)
                        CloudBackupSyncData.saveSyncData(syncData)
                    }

                    // The arguments follow getRecentFiles' order: folder, mime type, no exact file
                    // name, page size 1, first page, and the name filter "mf-auth". That filter
                    // comes from splitting "mf-auth.json" on "." and taking the part before the
                    // dot. Only the most recent match is read.
                    val recents = drive.getRecentFiles(
                        syncData.syncFolderId,
                        mimeType,
                        "",
                        1,
                        "",
                        "mf-auth.json".split(".")[0]  // we only sync mf-auth.json
                    )

                    var driveSafeFile: SafeFile? = null
                    if (recents.files.isNotEmpty()) {
                        val recentFileId = recents.files.first().id
                        val fileData = readFile(
                            driveService = drive,
                            fileId = recentFileId,
                        ).second
                        // A file that reads as null leaves driveSafeFile null, which the check
                        // below treats as timestamp 0.
                        driveSafeFile =
                            if (fileData != null) fileData.toSafeFile() else null
                    }

                    // Sync is skipped only when neither side is newer than the last completed
                    // sync. For example, with a last sync at 1000, a local timestamp of 900 and no
                    // Drive file (0), nothing is uploaded; a local timestamp of 1200 triggers a
                    // merge and upload.
                    if (
                        safeManager.getSafeFileTimestamp() <= accountBackupMethod.syncCompletedTimestamp
                        &&
                        (driveSafeFile?.timestamp ?: 0) <= accountBackupMethod.syncCompletedTimestamp
                    ) {
                        // both local and drive file are same no sync needed
                        handleSyncComplete(safeManager.getSafe())
                    } else {
                        syncData(drive, safeManager, driveSafeFile, syncData)
                    }
                } catch (ex: Exception) {
                    // After any failure the cached folder id and password are cleared, so a retry
                    // reads them again from Drive.
                    handleSyncErrors(listener, ex.message)
                    // error during sync delete syncData
                    // re-run will fetch fresh syncData
                    CloudBackupSyncData.clearSyncData()
                    handleSyncErrors(
                        listener,
                        context.getString(R.string.error_sync_general)
                    )
                }
            }
        }

    }

    /**
     * Email of the last signed-in Google account, or an empty string when nobody is signed in.
     */
    override val account: String
        get() {
            val account = GoogleSignIn.getLastSignedInAccount(context)
            return account?.email ?: ""
        }

    override
    /**
     * All three conditions must hold: a non-blank token, a signed-in Google account and premium
     * access; losing any one of them blocks every Drive operation.
     */
    fun isConnected(): Boolean {
        return !accountBackupMethod.token.isBlank() &&
                GoogleSignIn.getLastSignedInAccount(context) != null &&
                accountBackupMethod.isPremiumAvailable()
    }

    /**
     * DRIVE_ROOT_URL_PROPERTY is read through System.getProperty in createDriveService. Setting it
     * switches both the API root and the authorization header.
     */
    companion object {
        private const val DEFAULT_DELAY = 0

        /** System property naming the Drive API root URL, for a stand-in server. */
        const val DRIVE_ROOT_URL_PROPERTY = "mfauth.drive.rootUrl"
    }

}

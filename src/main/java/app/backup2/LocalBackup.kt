/*
 * Backs up to, restores from and prunes a user-chosen document-tree folder through the Storage
 * Access Framework. The token of the backup method holds the tree URI as a string, and the
 * connection is valid only while a persisted read and write permission for exactly that string
 * exists and the folder still exists. Most operations first call isConnected, which clears the
 * token through disconnect when the check fails. Backup writes one new encrypted export file.
 * Restore and remove go through listBackupFiles, which also deletes every valid file beyond the
 * newest 100. Progress and errors are reported only through the optional listener.
 */
package app.backup2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.callbacks.AccountBackupListener
import app.safe.SafeManager
import app.safe.fileio.EncryptedFileTransfer
import app.safe.fileio.FileTransferHandler
import app.util.UriParser
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.backup.BackupFileInfo
import `in`.ralrinor.mfauth.models.safe.FileInfo
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

@Suppress("UNUSED")
class LocalBackup(private val context: Context, private val listener: AccountBackupListener?, accountBackupMethod: AccountBackupMethod) : BackupHandler(accountBackupMethod) {

    @Throws(FileNotFoundException::class)
    fun listBackupFiles(location: Uri): List<BackupFileInfo> {
        val backupFileInfo = mutableListOf<BackupFileInfo>()

        // Builds the URI listing the direct children of the tree's root document, so files in
        // subfolders are not read.
        val uri = DocumentsContract.buildChildDocumentsUriUsingTree(location, DocumentsContract.getTreeDocumentId(location))

        try {
            context.contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_LAST_MODIFIED, DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, "${DocumentsContract.Document.COLUMN_LAST_MODIFIED} DESC")?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        // Column indexes follow the projection order: 0 document id, 1 last
                        // modified, 2 MIME type, 3 display name; the document id is stored as the
                        // name.
                        val name = cursor.getString(0)
                        val displayName = cursor.getString(3)
                        val bUri = DocumentsContract.buildDocumentUriUsingTree(location, cursor.getString(0))
                        val modified = cursor.getString(1).toLong()
                        val mimeType = cursor.getString(2)

                        backupFileInfo.add(BackupFileInfo(name, displayName, bUri, modified, mimeType))
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // a failed query leaves the files read so far
        }

        // Valid files are sorted newest first, so dropping after 100 removes the oldest; for
        // example, 130 valid files delete 30 and return 100.
        val validFiles = backupFileInfo.filter { isValidFile(it.name, it.mimeType) }.sortedWith(ModifiedComparator())

        deleteBackups(validFiles.drop(100))

        return ArrayList(validFiles.take(100))
    }

    @Throws(FileNotFoundException::class)
    fun deleteBackups(validFiles: List<BackupFileInfo>) {
        validFiles.forEach { backupFileInfo ->
            DocumentsContract.deleteDocument(context.contentResolver, backupFileInfo.location)
        }
    }

    override val account get() = "Local"
    override fun backup() {
        if (!isConnected()) {
            listener?.onBackupError(accountBackupMethod, context.getString(R.string.error_not_connected))
            return
        }

        listener?.onBackupStart(accountBackupMethod)

        val uri = Uri.parse(accountBackupMethod.token)

        val directory = DocumentFile.fromTreeUri(context, uri)

        val fileInfo = SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED)

        // The file name comes from fileInfo.toString(), and a new file is created on every backup
        // rather than overwriting an earlier one.
        val file = directory!!.createFile(fileInfo.fileMimeType, fileInfo.toString())

        if (file == null || !file.canWrite()) {
            listener?.onBackupError(accountBackupMethod, context.getString(R.string.error_permissions_missing))
            return
        }

        try {
            // A null or empty export returns without any further listener callback after
            // onBackupStart.
            val data = EncryptedFileTransfer(context, null).exportData() ?: return

            if (data.isEmpty()) return

            // Opens the document in write mode through a file descriptor; both the descriptor and
            // the stream are closed by use even when the write throws.
            context.contentResolver.openFileDescriptor(file.uri, "w")?.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                    outputStream.write(data)
                }
            }

            accountBackupMethod.lastBackupDate = System.currentTimeMillis()

            listener?.onBackupComplete(accountBackupMethod)
        } catch (e: FileNotFoundException) {
            listener?.onBackupError(accountBackupMethod, e.message)
        } catch (e: IOException) {
            listener?.onBackupError(accountBackupMethod, e.message)
        }
    }

    override fun connect() {
        if (!isConnected()) {

            // The intent is handed to the listener to launch the folder picker, and the flags ask
            // for persistable read and write access to the whole tree.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            }

            listener?.onConnectionStart(accountBackupMethod, intent)
        } else listener?.onConnectionComplete(accountBackupMethod)
    }

    override fun disconnect() {
        listener?.onDisconnectStart(accountBackupMethod)

        try {
            // A failure to release the permission, for example when none was held, is ignored so
            // that the token is still cleared.
            context.contentResolver.releasePersistableUriPermission(Uri.parse(accountBackupMethod.token), Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (e: Exception) {
        }

        accountBackupMethod.token = ""

        listener?.onDisconnectComplete(accountBackupMethod)
    }

    override fun isConnected(): Boolean {
        // An empty token means no folder has been chosen, and it returns before disconnect is
        // reached, so no disconnect callbacks fire.
        if (accountBackupMethod.token.isEmpty()) return false

        for (i in context.contentResolver.persistedUriPermissions) {
            val uriString = i.uri.toString()

            // Matching is by exact URI string, and both read and write permission must be held.
            if (uriString == accountBackupMethod.token && i.isWritePermission && i.isReadPermission) {
                val uri = Uri.parse(accountBackupMethod.token)
                DocumentFile.fromTreeUri(context, uri)?.run {
                    if (exists()) {
                        return true
                    }
                }

                // A permission for a folder that no longer exists, or a token with no matching
                // permission, is treated as disconnected. The token is cleared and the disconnect
                // callbacks fire as a side effect of this check.
                disconnect()
                return false
            }
        }

        disconnect()
        return false
    }

    override fun remove() {
        listener?.onRemoveStart(accountBackupMethod)

        try {
            val uri = Uri.parse(accountBackupMethod.token)

            // listBackupFiles already deletes files beyond the newest 100, and this call deletes
            // the rest, so every valid backup file in the folder is removed.
            deleteBackups(listBackupFiles(uri))

            listener?.onRemoveComplete(accountBackupMethod)
        } catch (e: Exception) {
            listener?.onRemoveError(accountBackupMethod, e.message)
        }
    }

    override fun restore(filesToRestore: Int) {
        if (!isConnected()) {
            listener?.onBackupError(accountBackupMethod, context.getString(R.string.error_not_connected))
            return
        }

        listener?.onRestoreStart(accountBackupMethod)

        val backupFiles = mutableListOf<ByteArray>()

        // Caps the count at 5; for example, a request for 8 reads 5 files and a request for 3
        // reads 3.
        val remainingBackups = min(filesToRestore, 5)

        try {
            val uri = Uri.parse(accountBackupMethod.token)

            val files = listBackupFiles(uri)

            var fileRestored = 0

            files.forEach {
                if (fileRestored < remainingBackups) {
                    val content = UriParser.readFile(it.location, context)
                    // Files that read as null or empty are skipped and not counted, so older files
                    // can fill their place.
                    if (content != null && content.isNotEmpty()) {
                        backupFiles.add(content)
                        fileRestored++
                    }
                }
            }

            // Set to the newest listed file's modification time, or null when the folder has no
            // valid files.
            accountBackupMethod.lastBackupDate = files.firstOrNull()?.lastModified

            listener?.onRestoreComplete(accountBackupMethod, backupFiles)
        } catch (e: Exception) {
            listener?.onRestoreError(accountBackupMethod, e.message)
        }
    }

    override fun sync(safeManager: SafeManager) {
        //nothing
    }

    /**
     * Orders by lastModified descending by swapping the arguments; for a=100 and b=200,
     * compareValues(200, 100) is positive, so b sorts first.
     */
    class ModifiedComparator : Comparator<BackupFileInfo> {
        override fun compare(a: BackupFileInfo, b: BackupFileInfo): Int {
            return compareValues(b.lastModified, a.lastModified)
        }
    }
}

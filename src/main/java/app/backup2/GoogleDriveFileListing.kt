/*
 * Restores backups from a Google Drive folder. load runs FileCollector on the IO dispatcher, which
 * pages through JSON file ids in the app folder, downloads each file's bytes and sets the shared
 * tool's last backup date. The collected byte arrays then go to the listener's restore completion.
 */
package app.backup2

import app.callbacks.AccountBackupListener
import app.util.DriveExtensions
import app.util.FileHelper
import com.google.api.services.drive.Drive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

class GoogleDriveFileListing(
        private val callback: AccountBackupListener?,
        private val tool: GoogleDriveBackupTool,
        private val driveService: Drive,
        private val folderName: String,
        private val pageSize: Int
) {
    suspend fun load() {
        val results: LinkedList<ByteArray>

        try {
            // A fresh LinkedList is passed in, so each load starts without results from earlier
            // runs.
            results = withContext(Dispatchers.IO) { FileCollector(driveService, folderName, pageSize, tool, LinkedList()).collect() }
            callback?.onRestoreComplete(tool.accountBackupMethod, results)
        } catch (e: Exception) {
            // On failure the error is reported first, and completion is still delivered with an
            // empty list, so the listener gets a completion call either way.
            callback?.onRestoreError(tool.accountBackupMethod, e.message)
            callback?.onRestoreComplete(tool.accountBackupMethod, ArrayList())
        }
    }

    class FileCollector(
            private val driveService: Drive,
            private val folderName: String,
            private val pageSize: Int,
            private val tool: GoogleDriveBackupTool,
            private val results: LinkedList<ByteArray>
    ) {
        suspend fun collect(): LinkedList<ByteArray> {
            var done = false
            var pageToken = ""
            val fileIds = ArrayList<String>()

            do {
                val folderId = DriveExtensions.fetchOrCreateAppFolder(driveService, folderName)
                val fileList = DriveExtensions.getRecentFiles(
                        driveService,
                        folderId,
                        DriveExtensions.Companion.MimeTypes.APPLICATION_JSON_MIME_TYPE,
                        "",
                        pageSize,
                        pageToken
                )

                // A null token becomes blank, which ends the loop. With pageSize 10, a page of
                // four files plus a token loops again, and eight more files make 12 and stop.
                pageToken = fileList.nextPageToken.orEmpty()
                fileList.files.forEach { file -> fileIds.add(file.id) }

                // Stop once a full page is collected or there is no further page
                done = !(fileIds.size < pageSize && pageToken.isNotBlank())
            } while (!done)

            fileIds.forEachIndexed { index, fileId ->

                val fileData = DriveExtensions.readFile(driveService, fileId)

                if (index == 0) {
                    // Only the first listed file's modified time is stored as the last backup
                    // date.
                    tool.accountBackupMethod.lastBackupDate = fileData.first.modifiedTime.value
                }

                val bytes = fileData.second

                if (FileHelper.isNotNullOrEmpty(bytes)) {
                    results.add(bytes!!)
                }
            }
            return results
        }
    }
}

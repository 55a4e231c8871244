/*
 * Wraps blocking Google Drive calls in suspend functions that list, create, read, update and
 * delete entries in the appDataFolder space. Each request is built with the Drive client's
 * builders and run through executeWithCoroutines, which moves the blocking execute onto the IO
 * dispatcher. Every operation comes as a plain function taking the Drive service, which forwards
 * to a same-named extension renamed for the JVM.
 */
package app.util

import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveRequest
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveExtensions {
    companion object {
        object MimeTypes {
            val DRIVE_FOLDER_MIME_TYPE: String
                get() = "application/vnd.google-apps.folder"

            val TEXT_PLAIN_MIME_TYPE: String
                get() = "text/plain"

            val APPLICATION_JSON_MIME_TYPE: String
                get() = "application/json"
        }

        /**
         * Callers suspend instead of blocking their own thread (even the main thread) while the
         * HTTP request runs on the IO dispatcher.
         */
        private suspend fun <T> DriveRequest<T>.executeWithCoroutines(): T {
            return withContext(Dispatchers.IO) {
                execute()
            }
        }

        /**
         * A blank folderName drops the name clause, so every folder in appDataFolder matches;
         * "notes" adds " and name = 'notes'".
         */
        suspend fun Drive.getAppFolder(folderName: String): FileList {
            val request =
                files().list().setSpaces("appDataFolder").setQ(
                    "mimeType = '${MimeTypes.DRIVE_FOLDER_MIME_TYPE}'".plus(
                        if (folderName.isBlank()) {
                            ""
                        } else " and name = '$folderName'"
                    )
                )

            return request.executeWithCoroutines()
        }

        suspend fun createFile(driveService: Drive, parent: String, fileName: String?): String =
            driveService.createFile(parent, fileName)

        /**
         * JvmName is needed because this extension and the wrapper above compile to the same JVM
         * signature (Drive, String, String).
         */
        @JvmName("createFileExt")
        suspend fun Drive.createFile(id: String, name: String?): String {
            // Creates an empty text/plain file under the given parent and returns only its new id.
            val googleFile =
                File().apply {
                    parents = listOf(id)
                    mimeType = MimeTypes.TEXT_PLAIN_MIME_TYPE
                    this.name = name
                }
            val fileCreate: Drive.Files.Create = files().create(googleFile)
            return fileCreate.executeWithCoroutines().id
        }

        suspend fun fetchOrCreateAppFolder(driveService: Drive, folderName: String): String =
            driveService.fetchOrCreateAppFolder(folderName)

        @JvmName("fetchOrCreateAppFolderExt")
        suspend fun Drive.fetchOrCreateAppFolder(folderName: String): String {
            val folders = getAppFolder(folderName)
            // The first match is reused when several folders share the name; a folder is created
            // only when the search finds none, and its response is trimmed to the id.
            return if (folders.files.isNotEmpty()) {
                folders.first.id
            } else {
                val fileMetadata = File().apply {
                    this.name = folderName
                    this.mimeType = MimeTypes.DRIVE_FOLDER_MIME_TYPE
                    this.parents = listOf("appDataFolder")
                }
                val folder = files().create(fileMetadata).setFields("id").executeWithCoroutines()
                folder.id
            }
        }

        /**
         * Throws on an empty list, which fetchOrCreateAppFolder avoids by checking isNotEmpty
         * first.
         */
        val FileList.first: File
            get() = files[0]
        /**
         * Results come newest-modified first; a null startAfterFile starts at the first page.
         */
        suspend fun getRecentFiles(driveService: Drive, folderName: String, mimeType: String, fileName: String, pageSize: Int, startAfterFile: String?, nameContains: String = ""): FileList =
            driveService.getRecentFiles(folderName, mimeType, fileName, pageSize, startAfterFile, nameContains)

        /**
         * Page sizes above 100 are capped, e.g. 250 becomes 100. A non-blank fileName adds an
         * exact name match; only when fileName is blank does a non-blank nameContains add a
         * substring match. startAfterFile is sent as the page token, so it is a nextPageToken from
         * an earlier FileList.
         */
        @JvmName("getRecentFilesExt")
        suspend fun Drive.getRecentFiles(folderName: String, mimeType: String, fileName: String, pageSize: Int, startAfterFile: String?, nameContains: String = ""): FileList {


            // Ensure page size is within the allowed limits
            val actualPageSize = if (pageSize > 100) 100 else pageSize

            // Construct the query with filters
            val request: Drive.Files.List = files().list().setSpaces("appDataFolder").setQ(
                "mimeType = '${mimeType}' and '${folderName}' in parents" + if (fileName.isNotBlank()) " and name = '${fileName}'" else "" + if (fileName.isBlank() && nameContains.isNotBlank()) " and name contains '$nameContains'" else ""
            ).setOrderBy("modifiedTime desc").setPageSize(actualPageSize).setPageToken(startAfterFile)
            return request.executeWithCoroutines()
        }

        suspend fun readFile(driveService: Drive, fileId: String): Pair<File, ByteArray?> =
            driveService.readFile(fileId)

        @JvmName("readFileExt")
        suspend fun Drive.readFile(fileId: String): Pair<File, ByteArray?> {
            // Uses two requests: this one fetches only the listed metadata fields, the second
            // downloads the media bytes.
            val get = files().get(fileId)
            get.fields = "id, name, createdTime, modifiedTime, mimeType"
            val file = get.executeWithCoroutines()

            // The download and readBytes block, so they run on the IO dispatcher; content is null
            // when no stream comes back.
            return withContext(Dispatchers.IO) {
                val content = files().get(fileId).executeMediaAsInputStream()?.readBytes()
                Pair(file, content)
            }
        }

        suspend fun saveFile(driveService: Drive, fileId: String, fileName: String, data: ByteArray, mimeType: String) =
            driveService.saveFile(fileId, fileName, data, mimeType)

        /**
         * Replaces the content with data and sends only the name as new metadata.
         */
        @JvmName("saveFileExt")
        suspend fun Drive.saveFile(
            id: String,
            name: String,
            data: ByteArray,
            mimeType: String
        ) {

            // File's new metadata.
            val fileMetadata = File().setName(name)

            // Convert content to an AbstractInputStreamContent instance.
            val contentStream = ByteArrayContent(mimeType, data)

            files().update(id, fileMetadata, contentStream).executeWithCoroutines()
        }

        suspend fun deleteFile(driveService: Drive, fileId: String) = driveService.deleteFile(fileId)

        @JvmName("deleteFileExt")
        suspend fun Drive.deleteFile(fileId: String) {
            files().delete(fileId).executeWithCoroutines()
        }
    }
}

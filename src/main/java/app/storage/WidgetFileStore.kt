/*
 * Reads, writes, checks and deletes one file under the app's files directory.
 */
package app.storage

import android.content.Context
import java.io.File

/**
 * One named file in the app's private files directory: the safe files ("mf-auth.json",
 * "mf-auth-widget.json") and the temp storage of icons, named by their UUID.
 */
class WidgetFileStore(context: Context, fileName: String) {
    private val file = File(context.filesDir, fileName)

    /**
     * A missing file reads as an empty array.
     */
    fun readFile(): ByteArray = if (file.exists()) file.readBytes() else ByteArray(0)

    fun writeToFile(byteArray: ByteArray) {
        file.parentFile?.mkdirs()
        // The bytes go to a sibling temp file that is renamed over the target, replacing it in one
        // step; if the rename fails, the bytes are written directly and the temp file is removed.
        val tmp = File(file.parentFile, "${file.name}.tmp")
        tmp.writeBytes(byteArray)
        if (!tmp.renameTo(file)) {
            file.writeBytes(byteArray)
            tmp.delete()
        }
    }

    fun fileExists(): Boolean = file.exists()

    fun deleteFile(): Boolean = file.delete()
}

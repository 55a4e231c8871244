/*
 * Byte-array helpers: null-or-empty checks, and writing the bytes to a new temporary file whose
 * name prefix and suffix come from a FileInfo.
 */
package app.util

import `in`.ralrinor.mfauth.models.safe.FileInfo
import java.io.File
import java.io.FileOutputStream

class FileHelper {
    companion object {
        @JvmName("isNullOrEmptyOf")
        fun isNullOrEmpty(bytes: ByteArray?): Boolean = bytes.isNullOrEmpty()

        @JvmName("isNotNullOrEmptyOf")
        fun isNotNullOrEmpty(bytes: ByteArray?): Boolean = bytes.isNotNullOrEmpty()

        @JvmName("toFileOf")
        fun toFile(bytes: ByteArray?, fileInfo: FileInfo): File = bytes.toFile(fileInfo)

        fun ByteArray?.isNullOrEmpty(): Boolean {
            return this == null || this.isEmpty()
        }

        fun ByteArray?.isNotNullOrEmpty(): Boolean {
            return !this.isNullOrEmpty()
        }

        fun ByteArray?.toFile(fileInfo: FileInfo): File {
            // Passing a null directory puts the file in the default temporary directory. The
            // prefix must be at least three characters long, otherwise createTempFile throws
            // IllegalArgumentException.
            return File.createTempFile(
                fileInfo.filePrefix, fileInfo.fileSuffix, null
            ).also { file ->
                FileOutputStream(file).write(this)
            }
        }
    }
}

/*
 * Moves a safe as an unencoded file. Export writes the current safe from the given SafeManager
 * with a basic credential channel, and import accepts either the safe-file format or plain safe
 * JSON.
 */
package app.safe.fileio

import android.content.Context
import app.callbacks.SafeFileListener
import app.safe.SafeManager
import app.util.FooterEnricher
import app.util.SafeMerger
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeCredentials
import `in`.ralrinor.mfauth.models.safe.SafeFile

class PlainFileTransfer(
    val context: Context,
    val safeHandler: SafeManager?,
    val listener: SafeFileListener?
) : FileTransferHandler(context, listener) {
    override val fileInfo: FileInfo
        get() = SafeManager.getFileInfo(FileInfo.Type.PLAIN)

    override fun exportData(): ByteArray? {
        // Without a SafeManager there is nothing to export: the listener gets a read-error
        // callback and null is returned, which writeFile then reports as a write error.
        if (safeHandler == null) {
            listener?.onReadError(context.getString(R.string.error_import_file))
            return null
        }

        val safeFile = SafeFile()
        val credential = SafeCredentials()
        credential.addBasicChannel()
        // encodeContents = false writes the safe contents unencoded.
        safeFile.writeSafe(safeHandler.safe, credential, encodeContents = false)

        return SafeFile.toByteArray(
            FooterEnricher.enrichWithFooterData(safeFile, context)
        )
    }

    override fun importData(byteArray: ByteArray) {
        // enc file?
        val importedSafe = try {
            val safeFile = SafeFile.toSafeFile(byteArray)
            val manager = SafeManager(context = context, safeFile = safeFile)
            manager.readSafe(fromStorage = false)
            val safe = manager.safe
            SafeMerger.enrichWithIconData(safe, safeFile)
        } catch (e: Exception) {
            null
        }

        if (importedSafe != null) {
            listener?.onReadSuccess(importedSafe)
            return
        }

        // plain json?
        val plainSafe = try {
            // Falls back to decoding the bytes as text with the platform default charset and
            // parsing that text as a safe.
            Safe.toSafe(fileData = String(byteArray))
        } catch (e: Exception) {
            null
        }

        if (plainSafe != null) {
            listener?.onReadSuccess(plainSafe)
            return
        }

        listener?.onReadError(context.getString(R.string.error_import_file))
    }
}

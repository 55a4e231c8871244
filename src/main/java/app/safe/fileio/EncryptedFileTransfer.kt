/*
 * Imports an encrypted safe file as a Safe for the listener, and exports the file held in
 * temporary storage with footer data added. Import finishes at once, or, when the file is password
 * locked, hands off to a password dialog whose unlock callbacks finish it later. Parse or setup
 * failures are reported as a read error.
 */
package app.safe.fileio

import android.content.Context
import app.callbacks.SafeFileListener
import app.callbacks.SafeUnlockListener
import app.safe.SafeManager
import app.safe.unlock.PasswordDialog
import app.util.ContextHelper
import app.util.FooterEnricher
import app.util.SafeMerger
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.SafeFile
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType

class EncryptedFileTransfer(
    private val context: Context,
    private val listener: SafeFileListener?,
) : FileTransferHandler(context, listener) {
    override val fileInfo: FileInfo
        get() = SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED)

    override fun importData(byteArray: ByteArray) {
        try {
            val safeFile = SafeFile.toSafeFile(byteArray)
            val manager = SafeManager(context = context, safeFile = safeFile)
            // A password-locked file can't be read yet, so the result comes later from the dialog
            // callbacks rather than from this call.
            if (manager.isSafeCurrentlyLockedWithPassword()) {
                val unlockListener = object: SafeUnlockListener {
                    override fun safeUnlockFailed(channelType: ChannelType, password: String?) {
                        ContextHelper.print(context, R.string.error_incorrect_password)
                    }

                    // Reads manager.safe only after the dialog reports a successful unlock, then
                    // adds icon data taken from the parsed file.
                    override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
                        listener?.onReadSuccess(SafeMerger.enrichWithIconData(manager.safe, safeFile))
                    }
                }

                PasswordDialog(
                    safeManager = manager,
                    context = context,
                    safeActivityInterface = unlockListener
                ).unlockView()
            } else {
                manager.readSafe()
                listener?.onReadSuccess(SafeMerger.enrichWithIconData(manager.safe, safeFile))
            }
        } catch (_: Exception) {
            // Covers parsing, manager setup and the unlocked read in the else branch; the listener
            // only gets a generic import error message.
            listener?.onReadError(context.getString(R.string.error_import_file))
        }
    }

    /**
     * Each ?.let step stops the chain at null, so a missing temp file yields null instead of
     * bytes.
     */
    override fun exportData(): ByteArray? =
        ContextHelper.readFromTempStorage(context, "mf-auth.json")
            ?.let {
                SafeFile.toSafeFile(it)
            }?.let {
                FooterEnricher.enrichWithFooterData(it, context)
            }?.let {
                SafeFile.toByteArray(it)
            }
}

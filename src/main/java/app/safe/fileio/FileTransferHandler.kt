/*
 * Moves a safe into and out of files through Android system intents; subclasses supply the file
 * type, how bytes become a safe and how a safe becomes bytes. requestRead, requestWrite and
 * requestShare only build intents and pass them to the listener. The listener later hands the
 * chosen Uri back to readFile or writeFile, which call importData or exportData. The Factory picks
 * a concrete subclass from a class type or an integer code.
 */
package app.safe.fileio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.FileProvider
import app.callbacks.SafeFileListener
import app.safe.SafeManager
import app.util.ContextHelper
import app.util.FileHelper
import app.util.UriParser
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.FileInfo
import java.io.File
import java.io.FileOutputStream

abstract class FileTransferHandler(
    private val context: Context,
    private val listener: SafeFileListener?
) {
    /**
     * Supplies the MIME type used by every intent here, plus the prefix, suffix and title for
     * created files.
     */
    abstract val fileInfo: FileInfo

    abstract fun importData(byteArray: ByteArray)

    abstract fun exportData(): ByteArray?

    fun readFile(uri: Uri) {
        // onReadCompleted fires even when no bytes came back; a null read then ends without
        // importData or any error callback.
        val byteArray = UriParser.readFile(uri, context)
        listener?.onReadCompleted()
        if (byteArray != null)
            importData(byteArray)
    }

    fun requestRead() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = fileInfo.fileMimeType
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(fileInfo.fileMimeType))
        }

        listener?.onReadRequested(intent)
    }

    fun requestShare() {
        val f: File?
        val (canExport, cacheDir) = ContextHelper.getExportCacheDir(context)
        if (canExport) {
            f = File.createTempFile(fileInfo.filePrefix, fileInfo.fileSuffix, cacheDir!!)
            val byteArray = exportData()
            FileOutputStream(f).use { it.write(byteArray!!) }
        } else
            f = null


        if (f != null) {
            // Exposes the temp file as a content Uri through the FileProvider authority, so
            // receiving apps read it with a granted permission rather than a file path.
            val contentUri = FileProvider.getUriForFile(
                context,
                "in.ralrinor.mfauth.fileprovider",
                f!!
            )

            val intent = Intent(Intent.ACTION_SEND)
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType(fileInfo.fileMimeType)
                .putExtra(Intent.EXTRA_STREAM, contentUri);

            val chooser = Intent.createChooser(intent, context.getString(R.string.setting_export))
            val resInfoList: List<ResolveInfo> =
                context.packageManager.queryIntentActivities(
                    chooser,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // Grants the Uri explicitly to every package that resolves the chooser intent, in
            // addition to the read flag set on the send intent.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

            // The listener gets the plain send intent, not the chooser built above.
            listener?.onShareRequested(intent)
        }
    }

    fun requestWrite() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = fileInfo.fileMimeType
            putExtra(Intent.EXTRA_TITLE, fileInfo.toString())
        }

        listener?.onWriteRequested(intent)
    }

    fun writeFile(uri: Uri) {
        val byteArray = exportData()
        // A null or empty export reports an error and returns before anything is written to the
        // Uri.
        if (FileHelper.isNullOrEmpty(byteArray)) {
            listener?.onWriteError(context.getString(R.string.error_import_file))
            return
        }
        UriParser.writeFile(uri, context, byteArray!!)
        listener?.onWriteCompleted()
    }

    companion object Factory {
        /**
         * Builds a handler with no listener, so all of its callbacks are dropped.
         */
        inline fun <reified T : FileTransferHandler> getHandler(context: Context): T = create(context, null)

        /**
         * The handler of class T; only a plain handler needs safeManager.
         */
        inline fun <reified T : FileTransferHandler> create(
            context: Context,
            listener: SafeFileListener?,
            safeManager: SafeManager? = null
        ): T = instance(if (T::class == PlainFileTransfer::class) 1 else 0, context, safeManager, listener) as T

        /**
         * Example: create<PlainFileTransfer>(ctx, l, m) calls instance(1, ctx, m, l) and gets
         * PlainFileTransfer(ctx, m, l). Any other T passes 0 and gets an EncryptedFileTransfer,
         * which ignores safeManager. Codes other than 0 and 1, such as 7, also give the encrypted
         * handler.
         */
        fun instance(type: Int, context: Context, safeManager: SafeManager?, listener: SafeFileListener?): FileTransferHandler {
            // 0 = encrypted, 1 = plain, anything else falls back to encrypted
            val handlerClass = when (type) {
                0 -> EncryptedFileTransfer::class
                1 -> PlainFileTransfer::class
                else -> EncryptedFileTransfer::class
            }
            return when(handlerClass) {
                EncryptedFileTransfer::class -> {
                    EncryptedFileTransfer(context, listener)
                }

                PlainFileTransfer::class -> {
                    PlainFileTransfer(context, safeManager, listener)
                }

                else -> EncryptedFileTransfer(context, listener)
            }
        }
    }
}

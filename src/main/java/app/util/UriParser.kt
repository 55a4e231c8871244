/*
 * Connects Android content URIs to app data: it reads and writes whole files through the content
 * resolver, reads a file's display name and size, and turns an otpauth URI into an OTP entry. The
 * OTP path takes the secret, type and optional parameters from the URI and works out issuer and
 * account name from the path label. It then picks a bundled or generated icon and hands everything
 * to the OTP parser, mapping parse failures to null. The Java-named wrappers forward to the
 * matching extension functions.
 */
package app.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import app.icons.AssetIcons
import app.util.ContextHelper.Companion.print
import `in`.ralrinor.mfauth.helpers.otp.OtpParser
import `in`.ralrinor.mfauth.models.image.ImageMetaData
import `in`.ralrinor.mfauth.models.otp.InvalidSecretException
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import java.io.FileOutputStream

class UriParser {
    companion object {
        @JvmName("readFileOf")
        fun readFile(uri: Uri, context: Context): ByteArray? = uri.readFile(context)

        @JvmName("toOtpEntryOf")
        fun toOtpEntry(uri: Uri, context: Context): OtpEntry? = uri.toOtpEntry(context)

        @JvmName("writeFileOf")
        fun writeFile(uri: Uri, context: Context, data: ByteArray): Boolean = uri.writeFile(context, data)

        /**
         * Returns the metadata for a [Uri] image file, null if not found.
         */
        fun Uri.getImageMetadata(context: Context): ImageMetaData? {
            val cursor: Cursor? = context.contentResolver
                .query(this, null, null, null, null, null)
            // use closes the cursor on every path, including the early return inside it; a null
            // cursor or one without rows gives null.
            cursor.use {
                if (cursor != null && cursor.moveToFirst()) {
                    val displayName: String = it!!.getString(
                        it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    )
                    val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                    // A null size column gives an empty string rather than a number.
                    val size: String = if (!it.isNull(sizeIndex)) {
                        it.getString(sizeIndex)
                    } else {
                        ""
                    }
                    return ImageMetaData(displayName, size)
                }
            }
            return null
        }

        /**
         * Reads a file and returns it as a ByteArray
         */
        fun Uri.readFile(context: Context): ByteArray? {
            // The stream is read to its end. An empty file yields null rather than an empty
            // array, and so does a stream the resolver cannot open.
            context.contentResolver.openInputStream(this)?.use { inputStream ->
                val byte = inputStream.readBytes()

                if (byte.isEmpty()) {
                    return null
                }
                return byte
            }
            return null
        }

        /**
         * Try to create [OtpEntry] from raw uri data.
         */
        fun Uri.toOtpEntry(context: Context): OtpEntry? {
            // Any other scheme gives null without parsing.
            if (this.scheme == "otpauth") {
                // The secret and the host, which is used as the OTP type, are both required; a
                // missing one gives null.
                val rawSecret = this.getQueryParameter("secret") ?: return null
                val type = this.host ?: return null
                val period = this.getQueryParameter("period")
                val counter = this.getQueryParameter("counter")
                val issuerString = this.getQueryParameter("issuer")
                val algorithm = this.getQueryParameter("algorithm")
                val digits = this.getQueryParameter("digits")
                var issuer: String
                // The leading slash of the path is dropped, so path /Mail:user gives label
                // Mail:user.
                val label = if (this.path.isNullOrEmpty()) "" else this.path!!.substring(1)
                var labelName: String
                // A label with exactly one colon, such as Mail:user, gives issuer Mail and account
                // user and ignores the issuer parameter. With more colons the whole label becomes
                // the account and the issuer is empty. Without a colon the issuer parameter is
                // used, or an empty string when it is absent.
                if (label.contains(":")) {
                    val labelSplit = label.split(":".toRegex()).toTypedArray()
                    if (labelSplit.size == 2) {
                        issuer = labelSplit[0]
                        labelName = labelSplit[1]
                    } else {
                        labelName = label
                        issuer = ""
                    }
                } else {
                    labelName = label
                    issuer = issuerString ?: ""
                }

                // When no bundled icon exists for the issuer, or it is empty, an icon generated
                // from the account name and issuer is used instead.
                val iconData = AssetIcons(context).getIcon(issuer).let { if (it == null || it.isEmpty()) AssetIcons(context).generateIcon(labelName, issuer) else it }
                return try {
                    OtpParser(context).setupOtpEntry(
                        accountName = labelName,
                        issuer = issuer,
                        secret = rawSecret,
                        type = type,
                        algo = algorithm,
                        period = period,
                        counter = counter,
                        digits = digits,
                        image = iconData,
                        null
                    )

                } catch (e: InvalidSecretException) {
                    // An invalid secret shows its message and gives null.
                    e.message?.let { context.print(it) }
                    null
                } catch (e: NumberFormatException) {
                    // Non-numeric period, counter or digits give null.
                    null
                } catch (e: NullPointerException) {
                    // An hotp URI without a counter gives null.
                    null
                }
            }
            return null
        }

        /**
         * Write a byte array to an uri.
         */
        fun Uri.writeFile(context: Context, data: ByteArray): Boolean {
            return try {
                // The descriptor is opened for writing, and use closes it after the bytes are
                // written. A null resolver or descriptor gives false, and so does any exception
                // raised while opening or writing.
                val descriptor = context.contentResolver?.openFileDescriptor(this, "w")
                descriptor?.use {
                    val fileOutputStream = FileOutputStream(descriptor.fileDescriptor)
                    fileOutputStream.write(data)
                    fileOutputStream.close()
                    return true
                }
                false
            } catch (e: Exception) {
                false
            }
        }
    }
}

/*
 * Wraps an encrypted Safe in a JSON envelope that holds a header (Base64 IV plus channel list), a
 * footer mapping entry UUIDs to icon ids, the encrypted contents and an MD5 checksum. writeSafe
 * fills the header, footer and contents, then the checksum. toByteArray refreshes the checksum and
 * serializes through Gson. toSafeFile parses the JSON and, unless told to skip, verifies the
 * checksum. readSafe must use the same encoding choice as writeSafe, and restoreHeader rebuilds
 * the credentials from the header.
 */
package `in`.ralrinor.mfauth.models.safe

import android.util.Base64
import app.serialization.TypedJsonAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import `in`.ralrinor.mfauth.models.safe.HeaderEntry.Companion.toJsonString
import `in`.ralrinor.mfauth.models.safe.Safe.Companion.toByteArray
import `in`.ralrinor.mfauth.models.safe.channels.Channel
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SafeFile {
    private var _contents: String? = null
    private var _checkSum: String? = null
    private var _header: HeaderEntry? = null
    private var _footer: FooterEntry? = null

    companion object {
        fun SafeFile.toByteArray(): ByteArray {
            // The checksum is recomputed before serializing so it matches the current header and
            // contents. The footer is not hashed, so attachFooter never invalidates it.
            _checkSum = getChecksum()
            return toJsonString(this).toByteArray()
        }

        @JvmName("toByteArrayOf")
        fun toByteArray(file: SafeFile): ByteArray = file.toByteArray()

        @JvmName("toSafeFileOf")
        fun toSafeFile(bytes: ByteArray, skipDecryption: Boolean = false): SafeFile = bytes.toSafeFile(skipDecryption)

        fun ByteArray.toSafeFile(skipChecksum: Boolean = false): SafeFile {
            return toSafeFile(String(this), skipChecksum) ?: throw SafeFileException("Safe file could not be loaded from the provided bytes")
        }

        /**
         * Parse errors and checksum failures are both swallowed here and return null. The public
         * ByteArray.toSafeFile turns that null into a SafeFileException.
         */
        private fun toSafeFile(json: String, skipChecksum: Boolean = false): SafeFile? {
            try {
                val file = gSon.fromJson<SafeFile>(json, object : TypeToken<SafeFile>() {}.type)
                if (!skipChecksum && !file.verifyChecksum()) {
                    throw SafeFileException("Checksum verification failed.")
                }
                return file
            } catch (ex: Exception) {
                // unreadable or invalid file
            }
            return null
        }

        private fun toJsonString(file: SafeFile): String {
            return gSon.toJson(file)
        }

        /**
         * A new Gson is built on each access, with TypedJsonAdapter registered for Channel values.
         */
        private val gSon: Gson
            get() {
                return GsonBuilder()
                    .registerTypeAdapter(Channel::class.java, TypedJsonAdapter<Channel>())
                    .create()
            }
    }

    /**
     * Only the header JSON and the contents are hashed. A null header or null contents appends the
     * text "null".
     */
    private fun getDataForChecksum(): String {
        return StringBuilder()
            .append(_header?.toJsonString())
            .append(_contents)
            .toString()
    }

    /**
     * Calculates the MD5 checksum of the current SafeFile.
     *
     * @return the MD5 checksum of the current SafeFile.
     */
    fun getChecksum(): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw SafeFileException("MD5 checksum algorithm not available.")
        }
        val data = getDataForChecksum()
        digest.update(data.toByteArray(), 0, data.length)
        // BigInteger drops leading zero digits, so padStart restores 32 hex characters. For
        // example, a digest starting with byte 0x0a gives "a…" (31 characters), which is padded to
        // "0a…".
        return BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
    }

    fun readSafe(credentials: SafeCredentials, decodeContents: Boolean = true): Safe {
        // This condition mirrors the one in writeSafe. Base64 is used unless encoding was disabled
        // and the credentials have a basic channel.
        val contentBytes = if (decodeContents || !credentials.hasBasicChannel()) {
            Base64.decode(_contents, Base64.DEFAULT)
        } else {
            _contents?.toByteArray() ?: ByteArray(0)
        }
        // Only the first element of the pair is used.
        val dataPair = credentials.decrypt(contentBytes)
        return Safe.toSafe(dataPair.first, decodeContents)
    }

    fun restoreHeader(): SafeCredentials {
        // This throws if no header was ever written or parsed.
        return SafeCredentials(_header!!.headerParameters.iv, _header!!.channelList)
    }

    fun writeSafe(safe: Safe, credentials: SafeCredentials, encodeContents: Boolean = true) {
        val dataPair = credentials.encrypt(safe.toByteArray(encodeContents))
        _header = HeaderEntry(
            HeaderParameters(Base64.encodeToString(credentials.getIvKey(), Base64.DEFAULT)),
            credentials.channels
        )
        _footer = FooterEntry().apply {
            // Entries without an iconId are skipped, and LinkedHashMap keeps the entry order. If
            // UUIDs repeat, the last icon wins.
            otpEntryMapping = LinkedHashMap(safe.otpEntries
                .filter { it.iconId != null }
                .map { Pair(it.uuid, it.iconId!!) }
                .toMap())
        }

        _contents = if(encodeContents || !credentials.hasBasicChannel()) {
            Base64.encodeToString(dataPair.first, Base64.DEFAULT)
        } else {
            String(dataPair.first)
        }
        // This must run after _header and _contents are set, because both are hashed.
        _checkSum = getChecksum()
    }

    fun attachFooter(footerEntry: FooterEntry) {
        _footer = footerEntry
    }

    /**
     * The value is 0 when there is no header.
     */
    val timestamp: Long
        get() = _header?.timestamp ?: 0

    fun restoreFooter(): FooterEntry? {
        return _footer
    }

    fun verifyChecksum(): Boolean {
        // A file with no stored checksum always fails verification.
        val stored = _checkSum ?: return false
        // The stored value is lowercased to match the lowercase hex from getChecksum before the
        // bytes are compared.
        return MessageDigest.isEqual(
            stored.lowercase().toByteArray(),
            getChecksum().toByteArray()
        )
    }
}

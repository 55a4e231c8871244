/*
 * The root model holding OTP and tag entries plus sort preferences. It turns into UTF-8 JSON
 * bytes, optionally Base64-encoded, and back again. Every conversion goes through one Gson setup
 * that has a typed adapter registered for OtpInfo. Writing and reading must use the same base64
 * flag.
 */
package `in`.ralrinor.mfauth.models.safe

import android.util.Base64

import com.google.gson.reflect.TypeToken

import app.serialization.TypedJsonAdapter

import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.otp.OtpInfo

import java.nio.charset.StandardCharsets

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class Safe {
    var otpEntries: IdentityLinkedMap<OtpEntry> = IdentityLinkedMap()
    var tagEntries: IdentityLinkedMap<TagEntry> = IdentityLinkedMap()
    var sortPreferences: SafeSortPreferences = SafeSortPreferences()

    companion object {
        // A getter, so each use builds a new Gson instance.
        private val gSon: Gson
            get() = GsonBuilder().registerTypeAdapter(OtpInfo::class.java, TypedJsonAdapter<OtpInfo>()).create()

        fun Safe.toByteArray(base64: Boolean = true): ByteArray {
            val bytes = toJsonString().toByteArray(StandardCharsets.UTF_8)
            return if (base64) {
                // Base64.DEFAULT inserts line breaks into the output, and decoding with the same
                // flag accepts them.
                Base64.encode(bytes, Base64.DEFAULT)
            } else {
                bytes
            }
        }

        // A failed parse becomes a SafeFileException. A Base64 decoding error is not caught here,
        // so it propagates as it is.
        fun ByteArray.toSafe(base64: Boolean = true): Safe {
            val bytes = if (base64) {
                Base64.decode(this, Base64.DEFAULT)
            } else {
                this
            }

            return String(bytes, StandardCharsets.UTF_8).toSafe()
                ?: throw SafeFileException("Safe file could not be loaded from the provided bytes")
        }

        // Explicit JVM names avoid signature clashes with the extension functions of the same
        // names.
        @JvmName("toJsonStringOf")
        fun toJsonString(safe: Safe): String = safe.toJsonString()

        @JvmName("toSafeOf")
        fun toSafe(bytes: ByteArray, base64: Boolean = true): Safe = bytes.toSafe(base64)

        @JvmName("toSafeOf")
        fun toSafe(fileData: String): Safe? = fileData.toSafe()

        fun Safe.toJsonString(): String = gSon.toJson(this)

        // Any exception during parsing yields null, which the byte-based loader then turns into
        // SafeFileException.
        fun String.toSafe(): Safe? = try {
            gSon.fromJson(this, object : TypeToken<Safe>() {}.type)
        } catch (ex: Exception) {
            null
        }
    }
}

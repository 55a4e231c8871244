/*
 * Holds an OTP secret together with its checked HMAC algorithm and digit count. Subclasses supply
 * typeId and build otp from secret and getAlgorithm(true). The secret is read from secretKey when
 * that is set, and from the raw bytes otherwise.
 */
package `in`.ralrinor.mfauth.models.otp

import java.util.Locale
import org.apache.commons.codec.binary.Base32

/**
 * Stored in the safe JSON through TypedJsonAdapter under this class's subclass names. The secret
 * is kept as Base32 text (secretKey); files written before that keep only the raw bytes, which
 * setSecretKey carries over.
 */
abstract class OtpInfo(
    secretBytes: ByteArray,
    algorithm: String = DEFAULT_ALGORITHM,
    digits: Int = DEFAULT_DIGITS
) {
    private var secretBytes: ByteArray? = secretBytes
    private var secretKey: String? = null

    var algorithm: String = DEFAULT_ALGORITHM
        @Throws(OtpInfoException::class)
        set(value) {
            // The name is upper-cased and a leading HMAC is stripped, so "HmacSHA256" is stored as
            // "SHA256"; other names such as "SHA-1" throw.
            val name = value.uppercase(Locale.ROOT).removePrefix("HMAC")
            if (name !in ALGORITHMS) throw OtpInfoException("unsupported algorithm: $value")
            field = name
        }

    var digits: Int = DEFAULT_DIGITS
        @Throws(OtpInfoException::class)
        set(value) {
            if (value !in 1..10) throw OtpInfoException("unsupported amount of digits: $value")
            field = value
        }

    /**
     * This runs after the property defaults above, so the constructor arguments pass through the
     * setters' checks and are not overwritten by the defaults.
     */
    init {
        this.algorithm = algorithm
        this.digits = digits
    }

    val secret: ByteArray
        get() = secretKey?.let { Base32().decode(it) } ?: secretBytes ?: ByteArray(0)

    /**
     * Moves the raw secret bytes into their Base32 form; true when something changed.
     */
    fun setSecretKey(): Boolean {
        val bytes = secretBytes ?: return false
        // An existing Base32 key is kept and the bytes are simply dropped, and the method still
        // returns true.
        if (secretKey == null) secretKey = Base32().encodeAsString(bytes)
        secretBytes = null
        return true
    }

    /**
     * java = true gives the javax.crypto.Mac name (HmacSHA1), false the plain name (SHA1).
     */
    fun getAlgorithm(java: Boolean): String = if (java) "Hmac$algorithm" else algorithm

    val type: String?
        get() = typeId

    abstract val typeId: String

    abstract val otp: String

    companion object {
        const val DEFAULT_ALGORITHM = "SHA1"
        const val DEFAULT_DIGITS = 6
        private val ALGORITHMS = listOf("SHA1", "SHA256", "SHA512")
    }
}

/*
 * A counter-based OTP entry: the code comes from the secret, the Hmac algorithm, the digit count
 * and the current counter, which the caller advances with incrementCounter.
 */
package `in`.ralrinor.mfauth.models.otp

import `in`.ralrinor.mfauth.helpers.otp.HOTP
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class HotpInfo : OtpInfo {
    var hCounter: Long = 0
        set(value) {
            // Zero is allowed; a negative count throws OtpInfoException, and so does an
            // incrementCounter that wraps past Long.MAX_VALUE.
            if (value < 0) throw OtpInfoException("invalid counter: $value")
            field = value
        }

    constructor(secretBytes: ByteArray) : super(secretBytes)

    constructor(secretBytes: ByteArray, algorithm: String, digits: Int, counter: Long) : super(
        secretBytes,
        algorithm,
        digits
    ) {
        hCounter = counter
    }

    fun incrementCounter() {
        hCounter += 1
    }

    override val otp: String
        get() = try {
            // The checked crypto exceptions are rethrown as RuntimeException, so callers of otp
            // need not catch them.
            HOTP.generateOTP(secret, getAlgorithm(true), digits, hCounter).toString()
        } catch (e: InvalidKeyException) {
            throw RuntimeException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

    override val typeId: String
        get() = ID

    companion object {
        const val ID = "hotp"
    }
}

/*
 * A time-based OTP entry: the code comes from the secret, the algorithm, the digit count and a
 * period in seconds, and the companion tells how long the current code has left.
 */
package `in`.ralrinor.mfauth.models.otp

import com.instacart.library.truetime.TrueTime
import `in`.ralrinor.mfauth.helpers.otp.TOTP
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

open class TotpInfo : OtpInfo {
    var tPeriod: Int = DEFAULT_PERIOD
        set(value) {
            // The period must be positive because getMillisTillNextRotation divides by it.
            if (value <= 0) throw OtpInfoException("invalid period: $value")
            field = value
        }

    constructor(secretBytes: ByteArray) : super(secretBytes)

    constructor(secretBytes: ByteArray, algorithm: String, digits: Int, period: Int) : super(
        secretBytes,
        algorithm,
        digits
    ) {
        tPeriod = period
    }

    override val otp: String
        get() = try {
            TOTP.generateOTP(secret, getAlgorithm(true), digits, tPeriod).toString()
        } catch (e: InvalidKeyException) {
            throw RuntimeException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

    override val typeId: String
        get() = ID

    companion object {
        const val ID = "totp"
        const val DEFAULT_PERIOD = 30

        /**
         * Reads the same clock as TOTP.generateOTP.
         */
        fun getMillisTillNextRotation(period: Int): Long {
            // Long arithmetic keeps large periods from overflowing Int.
            val periodMillis = period * 1000L
            val now = if (TrueTime.isInitialized()) TrueTime.now().time else System.currentTimeMillis()
            // The result runs from 1 to periodMillis; for example, period 30 with now % 30,000 =
            // 22,345 gives 7,655 ms, and a time exactly on a boundary gives the full 30,000.
            return periodMillis - now % periodMillis
        }
    }
}

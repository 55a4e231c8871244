/*
 * Computes time-based codes by turning a Unix time in seconds into a step number and passing it to
 * HOTP as the counter. The default time comes from TrueTime once it is initialized, otherwise from
 * the system clock.
 */
package `in`.ralrinor.mfauth.helpers.otp

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import kotlin.math.floor
import com.instacart.library.truetime.TrueTime as c

object TOTP {
    @JvmOverloads
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateOTP(
        secret: ByteArray,
        algorithm: String,
        digits: Int,
        period: Int,
        seconds: Long = (
                if (c.isInitialized()) c.now().time else System.currentTimeMillis()
                ) / 1000
    ): OTP {
        // With seconds 95 and period 30, the step is 3, and every second from 90 to 119 yields
        // that same code.
        val secondsRounded = floor(seconds.toDouble() / period).toLong()

        return HOTP.generateOTP(secret, algorithm, digits, secondsRounded)
    }
}

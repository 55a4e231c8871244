/*
 * Produces HMAC-based one-time codes from a shared secret and a moving counter. The counter is
 * signed with the chosen Mac algorithm, and four digest bytes picked by the last byte's low nibble
 * become a 31-bit integer that OTP turns into a code of the requested length.
 */
package `in`.ralrinor.mfauth.helpers.otp

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HOTP {
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun generateOTP(secret: ByteArray, algorithm: String, digits: Int, counter: Long): OTP {
        val keyForSigning: Key = SecretKeySpec(secret, "RAW")

        // The counter is signed as exactly 8 big-endian bytes, so counter 1 becomes seven zero
        // bytes followed by 0x01.
        val msgBuf: ByteBuffer = ByteBuffer
            .allocate(8)
            .order(ByteOrder.BIG_ENDIAN)
            .putLong(counter)

        val hmac: Mac = Mac.getInstance(algorithm)
        hmac.init(keyForSigning)

        val digest: ByteArray = hmac.doFinal(msgBuf.array())
        // The offset ranges over 0 to 15, so offset + 3 is at most 18 and always fits a 20-byte
        // SHA-1 digest or any longer one.
        val offset = digest[digest.size - 1].toInt() and 0xF

        // UInt31
        val binary: Int = (digest[offset].toInt() and 0x7f shl 24) or
                (digest[offset + 1].toInt() and 0xff shl 16) or
                (digest[offset + 2].toInt() and 0xff shl 8) or
                (digest[offset + 3].toInt() and 0xff)

        return OTP(binary, digits)
    }
}

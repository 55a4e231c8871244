/*
 * Checks HOTP, TOTP and the Steam-style code against known values for the 20-byte ASCII test
 * secret.
 */
package `in`.ralrinor.mfauth.helpers.otp

import `in`.ralrinor.mfauth.models.otp.HotpInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class OtpCodesTest {
    // RFC 4226 / RFC 6238 test secret
    private val secret = "12345678901234567890".toByteArray()

    @Test
    fun hotpMatchesRfc4226() {
        // HotpInfo starts at counter 0, and incrementCounter moves it to 1.
        val info = HotpInfo(secret)
        assertEquals("755224", info.otp)
        info.incrementCounter()
        assertEquals("287082", info.otp)
    }

    @Test
    fun totpMatchesRfc6238() {
        // At 59 s with a 30 s period the counter is 59 / 30 = 1; with 8 digits, the truncated
        // value 1094287082 mod 10^8 gives 94287082.
        assertEquals("94287082", TOTP.generateOTP(secret, "HmacSHA1", 8, 30, 59L).toString())
    }

    @Test
    fun steamCodeUsesItsAlphabet() {
        // RFC 4226's truncated value for counter 1 is 1094287082 (T=59 s with a 30 s period).
        assertEquals("PV9M4", TOTP.generateOTP(secret, "HmacSHA1", 5, 30, 59L).toSteamString())
    }
}

/*
 * Parses otpauth URIs with UriParser.toOtpEntry under Robolectric and checks the entry's name,
 * issuer, OTP type and parameters. The issuer comes either from the label part before the colon or
 * from the issuer parameter. Unusable input makes the parser return null, while
 * OtpParser.setupOtpEntry given a bad secret throws InvalidSecretException instead.
 */
package app.util

import android.app.Application
import android.net.Uri
import `in`.ralrinor.mfauth.helpers.otp.OtpParser
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.InvalidSecretException
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpUriTest {
    /**
     * A getter, so each use reads Robolectric's application for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun totpUriGivesATotpEntry() {
        val uri = "otpauth://totp/Example:alice@example.org?secret=JBFHX9CSUMMI2IFV&period=60&digits=8&algorithm=SHA256"
        val entry = UriParser.toOtpEntry(Uri.parse(uri), context)!!

        assertEquals("alice@example.org", entry.name)
        assertEquals("Example", entry.issuer)
        val info = entry.otpInfo as TotpInfo
        assertEquals(60, info.tPeriod)
        assertEquals(8, info.digits)
        // The generated code's length follows the URI's digits value.
        assertEquals(8, entry.otp.length)
    }

    @Test
    fun hotpUriGivesAnHotpEntryWithItsCounter() {
        val uri = "otpauth://hotp/bob?secret=JBFHX9CSUMMI2IFV&issuer=Corp&counter=5"
        val entry = UriParser.toOtpEntry(Uri.parse(uri), context)!!

        assertEquals("bob", entry.name)
        assertEquals("Corp", entry.issuer)
        assertEquals(5L, (entry.otpInfo as HotpInfo).hCounter)
    }

    @Test
    fun lowercaseSpacedSecretIsRead() {
        // %20 decodes to a space; the space, the hyphen and the lowercase must all be normalised
        // for the secret to match the plain uppercase Base32 decode.
        val entry = UriParser.toOtpEntry(Uri.parse("otpauth://totp/dave?secret=jbsw%20y3dp-ehpk3pxp"), context)!!
        assertArrayEquals(Base32().decode("JBFHX9CSUMMI2IFV"), entry.otpInfo!!.secret)
    }

    @Test
    fun badSecretOrNumbersAreRefused() {
        assertNull(UriParser.toOtpEntry(Uri.parse("otpauth://totp/carol?secret=NOT-BASE32!"), context))
        // An HOTP URI without a counter is refused.
        assertNull(UriParser.toOtpEntry(Uri.parse("otpauth://hotp/carol?secret=JBFHX9CSUMMI2IFV"), context))
        assertNull(UriParser.toOtpEntry(Uri.parse("otpauth://totp/carol?secret=JBFHX9CSUMMI2IFV&digits=six"), context))
        assertTrue(runCatching {
            // The digit 1 is outside the Base32 alphabet, so here the secret is rejected by an
            // exception rather than a null.
            OtpParser(context).setupOtpEntry("carol", "", "abc1", "totp", null, null, null, null, null, null)
        }.exceptionOrNull() is InvalidSecretException)
    }
}

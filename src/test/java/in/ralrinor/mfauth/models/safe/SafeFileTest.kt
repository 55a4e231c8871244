/*
 * Round-trips a Safe with one entry through SafeFile: writeSafe with given credentials,
 * toByteArray, toSafeFile, restoreHeader and then readSafe. Basic channel, password channel, nonce
 * freshness, wrong password and checksum tampering each get their own test.
 */
package `in`.ralrinor.mfauth.models.safe

import android.app.Application
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeFileTest {
    private val secret = "12345678901234567890".toByteArray()

    private fun safeWithOneEntry() = Safe().apply {
        otpEntries.add(OtpEntry(TotpInfo(secret), "alice", "Example"))
    }

    /**
     * encodeContents is passed to writeSafe; readSafe must be given the same flag.
     */
    private fun write(credentials: SafeCredentials, encodeContents: Boolean = true): ByteArray {
        val file = SafeFile()
        file.writeSafe(safeWithOneEntry(), credentials, encodeContents)
        return SafeFile.toByteArray(file)
    }

    @Test
    fun basicChannelWritesAndReadsBack() {
        val bytes = write(SafeCredentials().apply { addBasicChannel() })

        val file = SafeFile.toSafeFile(bytes)
        // With a basic channel, the restored header is enough to read, with no unlock step.
        val safe = file.readSafe(file.restoreHeader())

        val entry = safe.otpEntries.single()
        assertEquals("alice", entry.name)
        assertEquals(secret.toList(), entry.otpInfo!!.secret.toList())
    }

    @Test
    fun passwordChannelWritesAndReadsBack() {
        // Also with plain (not encoded) contents: the ciphertext must still come back whole.
        for (encodeContents in listOf(true, false)) {
            val bytes = write(SafeCredentials().apply { generateNewKey(); addPasswordChannel("correct horse") }, encodeContents)

            val file = SafeFile.toSafeFile(bytes)
            val credentials = file.restoreHeader()
            // The password must unlock the credentials before readSafe can use them.
            assertTrue(credentials.hasPasswordChannel())
            assertTrue(credentials.unlockWithPassword("correct horse"))
            assertEquals("Example", file.readSafe(credentials, encodeContents).otpEntries.single().issuer)
        }
    }

    @Test
    fun eachWriteWithTheSameKeyTakesANewNonce() {
        val credentials = SafeCredentials().apply { generateNewKey(); addPasswordChannel("correct horse") }

        // Same credentials written twice; each header's IV must differ.
        val first = SafeFile.toSafeFile(write(credentials)).restoreHeader().getIvKey()!!.toList()
        val second = SafeFile.toSafeFile(write(credentials)).restoreHeader().getIvKey()!!.toList()
        assertNotEquals(first, second)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val bytes = write(SafeCredentials().apply { generateNewKey(); addPasswordChannel("correct horse") })

        val credentials = SafeFile.toSafeFile(bytes).restoreHeader()
        // A wrong password returns false instead of throwing.
        assertFalse(credentials.unlockWithPassword("wrong horse"))
    }

    @Test(expected = SafeFileException::class)
    fun tamperedFileIsRefusedByItsChecksum() {
        val json = String(write(SafeCredentials().apply { addBasicChannel() }))
        // Puts an extra character in the contents while the stored checksum stays the same; if the
        // key isn't written in exactly this form, nothing changes and no exception is thrown.
        val tampered = json.replace("\"_contents\":\"", "\"_contents\":\"A")

        // Parsing alone must throw, before any header or contents are read.
        SafeFile.toSafeFile(tampered.toByteArray())
    }
}

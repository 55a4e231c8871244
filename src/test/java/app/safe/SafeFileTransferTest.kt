/*
 * Round-trips a one-entry safe through the encrypted and plain file formats, and checks that both
 * refuse a file of other bytes. setUp stores a safe holding a single TOTP entry for alice. Exports
 * come from FileTransferHandler and are fed straight back to importData. A listener collects the
 * results: safes that were read go to read, read errors go to errors, and the other callbacks are
 * ignored.
 */
package app.safe

import android.app.Application
import android.content.Intent
import app.callbacks.SafeFileListener
import app.safe.fileio.EncryptedFileTransfer
import app.safe.fileio.FileTransferHandler
import app.safe.fileio.PlainFileTransfer
import app.storage.Preferences
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.Safe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeFileTransferTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every safe reported through onReadSuccess, so single() checks that an import yields exactly
     * one.
     */
    private val read = mutableListOf<Safe>()
    private val errors = mutableListOf<String?>()
    private val listener = object : SafeFileListener {
        override fun onReadCompleted() {}
        override fun onReadError(message: String?) { errors += message }
        override fun onReadRequested(intent: Intent) {}
        override fun onReadSuccess(safe: Safe) { read += safe }
        override fun onShareRequested(intent: Intent) {}
        override fun onWriteCompleted() {}
        override fun onWriteError(message: String?) {}
        override fun onWriteRequested(intent: Intent) {}
    }
    private lateinit var manager: SafeManager

    @Before
    fun setUp() {
        Preferences.init(app)
        manager = SafeManager(app).apply {
            readSafe()
            // One entry only, so the round trips can check that single entry's name.
            addEntry(OtpEntry(TotpInfo("12345678901234567890".toByteArray()), "alice", "Example"))
        }
    }

    @Test
    fun encryptedExportImportsBack() {
        // The encrypted handler is built without the manager, unlike the plain one.
        val handler = FileTransferHandler.create<EncryptedFileTransfer>(app, listener)
        handler.importData(handler.exportData()!!)

        assertTrue(errors.isEmpty())
        assertEquals("alice", read.single().otpEntries.single().name)
    }

    @Test
    fun plainExportImportsBack() {
        val handler = FileTransferHandler.create<PlainFileTransfer>(app, listener, manager)
        val bytes = handler.exportData()!!
        // The plain export holds the entry name as readable text.
        assertTrue(String(bytes).contains("alice"))

        handler.importData(bytes)

        assertTrue(errors.isEmpty())
        assertEquals("alice", read.single().otpEntries.single().name)
    }

    @Test
    fun aFileThatIsNoSafeIsRefused() {
        FileTransferHandler.create<EncryptedFileTransfer>(app, listener).importData("not a safe".toByteArray())
        FileTransferHandler.create<PlainFileTransfer>(app, listener, manager).importData("not a safe".toByteArray())

        assertTrue(read.isEmpty())
        // Each handler reports the same import error message once, in call order.
        assertEquals(List(2) { app.getString(R.string.error_import_file) }, errors)
    }
}

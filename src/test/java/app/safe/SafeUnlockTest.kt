/*
 * Checks SafeUnlockController and SafeManager unlocking for each way a safe can be protected:
 * password dialog, no protection, and biometric cipher. It also checks the guards that keep a
 * stored safe from being replaced, or read when it is unreadable. storedSafe writes a one-entry
 * safe with one manager and returns a fresh one, so each test unlocks what is on disk. The
 * listener records callbacks in order as pairs of outcome and channel type.
 */
package app.safe

import android.app.Application
import android.view.ContextThemeWrapper
import app.callbacks.SafeUnlockListener
import app.safe.unlock.SafeUnlockController
import app.storage.Preferences
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.SafeManagerException
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeUnlockTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Pair<String, ChannelType>>()
    private val listener = object : SafeUnlockListener {
        override fun safeUnlockFailed(channelType: ChannelType, message: String?) { results += "failed" to channelType }
        override fun safeUnlockSuccess(channelType: ChannelType, message: String?) { results += "success" to channelType }
    }

    @Before
    fun setUp() {
        Preferences.init(app)
    }

    /**
     * The setup lambda runs after the entry is added, so the protection covers a non-empty safe.
     * The returned manager is a new one, separate from the one that wrote the safe.
     */
    private fun storedSafe(setup: SafeManager.() -> Unit): SafeManager {
        SafeManager(app).apply {
            readSafe()
            addEntry(OtpEntry(TotpInfo("12345678901234567890".toByteArray()), "alice", "Example"))
            setup()
        }
        return SafeManager(app)
    }

    @Test
    fun passwordDialogRefusesAWrongPasswordAndOpensWithTheRightOne() {
        val manager = storedSafe { setupWithPassword("secret12") }
        assertTrue(manager.isSafeCurrentlyLockedWithPassword)
        // The dialog is built from this themed context, while the unprotected case below uses the
        // plain application.
        val context = ContextThemeWrapper(app, R.style.Theme_MFAuth_Default)

        // unlockView returns true here and shows the dialog that is fetched next.
        assertTrue(SafeUnlockController(manager, null, context, listener, AppSettings()).unlockView())
        val dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.findViewById<android.view.View>(R.id.dcp_confirm_button)!!
        val password = dialog.findViewById<android.widget.EditText>(R.id.dcp_password_edit_text)!!
        val layout = dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.dcp_password_input_layout)!!

        password.setText("wrong")
        confirm.performClick()
        // A wrong password leaves the dialog open with an inline error and reports one failure.
        assertEquals(app.getString(R.string.error_incorrect_password), layout.error?.toString())
        assertTrue(manager.isLocked)
        assertTrue(dialog.isShowing)

        password.setText("secret12")
        confirm.performClick()
        // Lets any work posted by the successful confirm run before the state checks.
        ShadowLooper.idleMainLooper()
        assertFalse(manager.isLocked)
        assertFalse(dialog.isShowing)
        // One failure, then one success, both through the password channel.
        assertEquals(listOf("failed" to ChannelType.PASSWORD, "success" to ChannelType.PASSWORD), results)
        assertEquals("alice", manager.entries.single().name)
    }

    @Test
    fun unprotectedSafeOpensAtOnce() {
        val manager = storedSafe { }
        // The safe is locked first, so unlockView has something to open.
        manager.lockSafe()

        SafeUnlockController(manager, null, app, listener, AppSettings()).unlockView()

        assertFalse(manager.isLocked)
        // Only the first report is checked, and it must be a success through the basic channel.
        assertEquals("success" to ChannelType.BASIC, results.first())
    }

    @Test
    fun aStoredSafeIsNeverReplacedByAnEmptyOne() {
        val locked = storedSafe { setupWithPassword("secret12") }
        // Removing password protection from a password-locked safe is refused, and the file still
        // opens with the old password.
        assertThrows(SafeManagerException::class.java) { locked.setupWithoutPassword() }
        assertTrue(SafeManager(app).readSafe("secret12"))

        // Overwrites the safe file with text that is not valid JSON.
        java.io.File(app.filesDir, "mf-auth.json").writeText("{unreadable")
        val unreadable = SafeManager(app)
        assertThrows(SafeManagerException::class.java) { unreadable.readSafe() }
        // A failed read leaves the manager locked.
        assertTrue(unreadable.isLocked)
    }

    @Test
    fun biometricChannelOpensWithItsAuthorisedCipher() {
        val channel = BiometricChannel()
        val manager = storedSafe { setupWithBiometrics(channel, channel.getEncryptCipher()) }
        assertTrue(manager.isSafeCurrentlyLockedWithBiometric)

        // The decrypt cipher comes from the new manager's own biometric channel, read back from
        // the stored safe.
        val cipher = (manager.biometricChannel as BiometricChannel).getDecryptCipher()
        assertTrue(manager.readSafe(cipher))
        assertEquals("alice", manager.entries.single().name)
    }
}

/*
 * Runs the whole app under Robolectric to check how the safe is opened and locked again. It covers
 * the password dialog and its keyboard switch, the locked placeholder, the biometric prompt with
 * password fallback, the password reminder, auto-lock after backgrounding, and the secure-window
 * flag. setUpUser writes a finished set-up with the chosen protection before startApp launches the
 * home screen, so each test begins at the unlock step. Dialogs are driven through ShadowDialog,
 * and the process lifecycle is moved by hand to simulate going to the background and coming back.
 */
package app.lock

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.storage.AppDataStore
import app.storage.Preferences
import app.util.AccountBackupHelper
import com.google.android.material.textfield.TextInputLayout
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.models.reminder.ReminderDto
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import androidx.biometric.PromptStandIn
import org.robolectric.shadows.ShadowDialog
import setup.idle
import setup.startApp
import setup.withText
import java.time.ZonedDateTime
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
class UnlockAndLockTest {
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication

    /** A user who finished set-up earlier, with the given protection. */
    private fun setUpUser(password: String? = null, biometric: Boolean = false, settings: (app: MFAuthApplication) -> Unit = {}) {
        // Loads or creates the safe first, so the setup calls below have one to protect.
        app.safeManager.readSafe()
        if (password != null) app.safeManager.setupWithPassword(password)
        if (biometric) {
            val channel = BiometricChannel()
            // The encrypt cipher comes from the same channel object that is handed over, so the
            // safe is encrypted under that channel.
            app.safeManager.setupWithBiometrics(channel, channel.getEncryptCipher())
            // Makes the shadowed BiometricManager report that the device can authenticate.
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        }
        // Kept in step with the safe: true exactly when a password was set up.
        app.appSettings.securitySettings.encryptedWithPassword = password != null
        settings(app)
        // Saved after the optional lambda has run, so its setting changes are persisted too.
        AccountBackupHelper.save(app.appSettings)
        AppDataStore.setSetupComplete()
    }

    /**
     * Types into the newest dialog, confirms, lets posted work run, and returns that dialog for
     * further checks.
     */
    private fun enter(password: String) = ShadowDialog.getLatestDialog().run {
        findViewById<EditText>(R.id.dcp_password_edit_text)!!.setText(password)
        findViewById<View>(R.id.dcp_confirm_button)!!.performClick()
        idle()
        this
    }

    /**
     * Moves the process-wide lifecycle, which is separate from the activity controller.
     */
    private fun process(event: Lifecycle.Event) = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    @Test
    fun passwordSafeAsksOnOpeningRefusesAWrongPasswordAndOpensWithTheRightOne() {
        setUpUser("123456") { it.appSettings.securitySettings.usePinKeyboard = true }
        val home = startApp().get()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.dcp_password_edit_text)!!
        // The PIN keyboard setting gives a number-only password field, and the checkbox toggles
        // between that and a text password field.
        val pin = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        assertEquals(pin, field.inputType)
        val qwerty = dialog.findViewById<View>(R.id.dcp_use_qwerty_keyboard_checkbox)!!
        qwerty.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType)
        qwerty.performClick()
        assertEquals(pin, field.inputType)

        enter("654321")
        assertEquals(app.getString(R.string.error_incorrect_password), dialog.findViewById<TextInputLayout>(R.id.dcp_password_input_layout)!!.error?.toString())
        assertTrue(dialog.isShowing)
        assertTrue(app.safeManager.isLocked)
        // While the safe is locked, the home screen shows the locked placeholder behind the
        // dialog.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fd_file_locked_placeholder)!!.visibility)

        enter("123456")
        assertFalse(dialog.isShowing)
        assertFalse(app.safeManager.isLocked)
        // An opened but empty safe shows the no-records placeholder instead.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fd_no_records_placeholder)!!.visibility)
    }

    @Test
    fun theLockedPlaceholderAsksAgain() {
        setUpUser("secret12")
        val home = startApp().get()
        // Closing the dialog without a password leaves the safe locked.
        ShadowDialog.getLatestDialog().dismiss()
        home.findViewById<View>(R.id.fd_file_locked_placeholder)!!.performClick()
        idle()
        assertTrue(enter("secret12").let { !it.isShowing })
        assertFalse(app.safeManager.isLocked)
    }

    @Test
    fun biometricSafeOpensThroughThePromptAndFallsBackToThePassword() {
        setUpUser("secret12", biometric = true)
        startApp()
        // The failed prompt must fall back to the password dialog, which is checked next.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        PromptStandIn.succeed(startApp().get() as HomeActivity)
        idle()
        assertFalse(app.safeManager.isLocked)
    }

    @Test
    fun passwordReminderFollowsTheFifthBiometricUnlock() {
        setUpUser("secret12", biometric = true)
        // Four earlier unlocks, all marked false, so this launch is the fifth.
        val earlier = LinkedList(List(4) { ZonedDateTime.now().toEpochSecond() to false })
        Preferences.instance.save("PASSWORD", ReminderDto.toJsonString(ReminderDto(earlier)))
        PromptStandIn.succeed(startApp().get() as HomeActivity)
        idle(2)

        val reminder = ShadowDialog.getLatestDialog()
        assertTrue(reminder.isShowing)
        // Confirms that the newest dialog is the reminder and not the unlock dialog.
        assertTrue(reminder.window!!.decorView.withText(app.getString(R.string.title_password_reminder)) != null)
        enter("secret12")
        assertFalse(reminder.isShowing)
        // Entering the password in the reminder flips the newest timestamp's flag to true.
        assertTrue(ReminderDto.toReminderDto(Preferences.instance.get("PASSWORD", "")!!)!!.launchTimestamps!!.last().second)
    }

    @Test
    fun autoLockFollowsTheDelayInTheBackgroundUnlessAPickerIsOpenOrTheAppComesBack() {
        // A 30-second auto-lock delay; the idle counts below are measured against it.
        setUpUser("secret12") { it.appSettings.securitySettings.autoLockAfterDurationInSeconds = 30 }
        val controller = startApp()
        val home = controller.get() as HomeActivity
        enter("secret12")
        // Moves both the activity and the process lifecycle, as a real trip to the background
        // would.
        fun background() { controller.pause().stop(); process(Lifecycle.Event.ON_STOP) }
        fun back() { controller.restart().start().resume(); process(Lifecycle.Event.ON_RESUME); idle() }

        background()
        idle(20)
        // Coming back after 20 s, before the delay runs out, must cancel the pending lock, so even
        // 60 s more leaves the safe open.
        back()
        idle(60)
        assertFalse(app.safeManager.isLocked)

        // Launching a file picker also sends the app to the background, and the test expects no
        // lock while the picker is open.
        home.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 7)
        background()
        idle(60)
        assertFalse(app.safeManager.isLocked)
        back()

        background()
        // 29 s is one short of the delay. Two more (31 in all) must lock the safe and finish the
        // home activity.
        idle(29)
        assertFalse(app.safeManager.isLocked)
        idle(2)
        assertTrue(app.safeManager.isLocked)
        assertTrue(home.isFinishing)
    }

    @Test
    fun screenSecurityFollowsItsSetting() {
        setUpUser()
        val controller = startApp()
        val flags = { controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }
        // The secure flag is on by default, which keeps the window out of screenshots and the
        // recent-apps preview.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags())
        app.appSettings.securitySettings.screenSecurity = false
        // The setting is applied again on resume, so a pause and resume cycle picks up the change.
        controller.pause().resume()
        assertEquals(0, flags())
    }
}

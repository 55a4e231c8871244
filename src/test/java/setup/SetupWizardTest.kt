/*
 * Robolectric tests that walk the first-run setup wizard from launch through its pager pages and
 * check the stored outcome. Every test starts without biometric hardware, reaches the password
 * page (index 2) by going offline, then confirms or skips a password. Finishing from the last page
 * (index 4) starts the home activity, and each test checks the safe manager, the settings and
 * AppDataStore. Helpers read the current page's view through the pager's fragment tags, so they
 * only see the page the pager is showing.
 */
package setup

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import app.storage.AppDataStore
import com.google.android.material.textfield.TextInputLayout
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.biometric.PromptStandIn
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetupWizardTest {
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication

    /**
     * Sets what the shadowed BiometricManager reports, so the wizard decides whether the biometric
     * page is offered.
     */
    private fun biometricHardware(present: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(present)

    /**
     * This runs before every test, so only a test that calls biometricHardware(true) sees the
     * biometric page.
     */
    @Before
    fun noBiometricHardware() = biometricHardware(false)

    /**
     * ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which is taken
     * here to be the page index.
     */
    private fun page(setup: SetupActivity): View =
        setup.supportFragmentManager.findFragmentByTag("f${setup.setupPager.currentItem}")!!.requireView()

    /**
     * Taps "get started" and then the continue-offline choice, and asserts that the pager landed
     * on the password page.
     */
    private fun toPasswordPage(): SetupActivity {
        val setup = startApp().get() as SetupActivity
        page(setup).findViewById<View>(R.id.fss_get_started_button)!!.performClick()
        settle()
        page(setup).withText(app.getString(R.string.action_continue_offline))!!.performClick()
        settle()
        assertEquals(2, setup.setupPager.currentItem)
        return setup
    }

    /**
     * Returns the password error and the confirmation error, each null when that field shows none.
     * setText replaces the earlier input, so calls can repeat on one page.
     */
    private fun confirm(setup: SetupActivity, password: String, confirmation: String): Pair<String?, String?> {
        val view = page(setup)
        view.findViewById<EditText>(R.id.vps_password_edit_text)!!.setText(password)
        view.findViewById<EditText>(R.id.vps_password_confirm_edit_text)!!.setText(confirmation)
        view.findViewById<View>(R.id.vps_confirm_button)!!.performClick()
        settle()
        return view.findViewById<TextInputLayout>(R.id.vps_password_input_layout)!!.error?.toString() to
            view.findViewById<TextInputLayout>(R.id.vps_password_confirm_input_layout)!!.error?.toString()
    }

    /**
     * Builds the home activity by hand from the intent the finishing setup activity started, and
     * idles so that its start-up work runs.
     */
    private fun finish(setup: SetupActivity): HomeActivity {
        assertEquals(4, setup.setupPager.currentItem)
        page(setup).findViewById<View>(R.id.fsc_finish_button)!!.performClick()
        idle()
        assertTrue(setup.isFinishing)
        val intent = shadowOf(setup).nextStartedActivity
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun offlineSetUpWithAPasswordEndsOnAnEmptyDashboard() {
        val setup = toPasswordPage()
        confirm(setup, "secret12", "secret12")
        // No biometric hardware here, so the biometric page is passed over.
        val home = finish(setup)

        // Home asks for the password of the locked safe in the latest dialog; entering the one
        // chosen in setup unlocks it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dcp_password_edit_text)!!.setText("secret12")
        dialog.findViewById<View>(R.id.dcp_confirm_button)!!.performClick()
        idle()
        assertFalse(app.safeManager.isLocked)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fd_no_records_placeholder)!!.visibility)
        assertTrue(AppDataStore.isSetupComplete())
        assertTrue(app.appSettings.securitySettings.encryptedWithPassword)
    }

    @Test
    fun passwordPageRefusesEmptyShortSpacedAndUnmatchedPasswords() {
        val setup = toPasswordPage()
        // Empty and "abc" must give the same non-blank error, a space gives the rule error, and a
        // mismatch flags only the confirmation field.
        val tooShort = confirm(setup, "", "").first
        assertFalse(tooShort.isNullOrBlank())
        assertEquals(tooShort, confirm(setup, "abc", "abc").first)
        assertEquals(app.getString(R.string.error_password_rule), confirm(setup, "secret 12", "secret 12").first)
        assertEquals(null to app.getString(R.string.error_confirm_password), confirm(setup, "secret12", "secret21"))
        // Every refusal keeps the pager on page 2 and leaves setup incomplete, with no password
        // set on the safe.
        assertEquals(2, setup.setupPager.currentItem)
        assertFalse(AppDataStore.isSetupComplete())
        assertFalse(app.safeManager.isSafeFileLockedWithPassword)
    }

    @Test
    fun skippingThePasswordGivesAnUnprotectedSafeThatOpensAtOnce() {
        val setup = toPasswordPage()
        page(setup).findViewById<View>(R.id.vps_skip_button)!!.performClick()
        settle()
        finish(setup)

        // A fresh launch goes straight to home once setup is complete, and no password dialog may
        // appear.
        val home = startApp().get()
        assertTrue(home is HomeActivity)
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.dcp_password_edit_text) != null })
        assertFalse(app.safeManager.isLocked)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fd_no_records_placeholder)!!.visibility)
    }

    @Test
    fun withBiometricHardwareThePasswordIsFollowedByTheBiometricPage() {
        biometricHardware(true)
        val setup = toPasswordPage()
        confirm(setup, "secret12", "secret12")
        // With hardware present, a confirmed password leads to the biometric page (3) instead of
        // skipping to the finish page.
        assertEquals(3, setup.setupPager.currentItem)

        page(setup).findViewById<View>(R.id.fb_enable_button)!!.performClick()
        idle()
        // Completes the pending biometric prompt through PromptStandIn, after which the pager
        // moves on to page 4.
        PromptStandIn.succeed(setup)
        settle()
        assertEquals(4, setup.setupPager.currentItem)
        assertTrue(app.safeManager.isSafeFileLockedWithBiometric)
        assertTrue(app.appSettings.securitySettings.encryptedWithBiometric)
    }
}

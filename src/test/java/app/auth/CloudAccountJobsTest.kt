/*
 * Runs the cloud account flows end to end under Robolectric: sign-up, login with a one-time code,
 * password change, recovery hints, logout, token refresh and premium gates. These go through real
 * activities and a local CloudServer whose URL is passed in a system property. Each test gets a
 * fresh server, marks setup complete and opens the safe without a password. Helpers walk from the
 * settings fragment to the auth screen, fill in forms and wait for the code the server mails to
 * its outbox. Robolectric only records started activities, so the helpers build each next screen
 * and hand results back by hand.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.SettingsFragmentBindingImpl
import app.premium.AccountUtils
import app.storage.AppDataStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment
import `in`.ralrinor.mfauth.models.mfaCloud.request.SignUpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.activities.setup.otp.OtpVerifyActivity
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import setup.allTexts
import setup.waitUntil
import org.junit.After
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CloudServer

/** The cloud account's jobs, run from the home screen's settings against the cloud stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CloudAccountJobsTest {
    /**
     * A new server on a free port (start(0)) for each test, so accounts and outbox mails never
     * carry over between tests.
     */
    private lateinit var server: CloudServer
    private val email = "ann@example.org"
    private val password = "secret-1"
    /**
     * A getter, read on each access, so it names the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication

    @Before
    fun setUp() {
        server = CloudServer.start(0)
        // Set before any screen is built, and cleared in tearDown so it does not leak into other
        // test classes.
        System.setProperty("mfauth.cloud.url", server.url())
        AppDataStore.setSetupComplete()
        // Opens the safe with no password. Sign-up later checks that isSafeFileLockedWithPassword
        // has turned true.
        app.safeManager.readSafe()
    }

    @After
    fun tearDown() {
        // Runs after a failing test too, so the port and the property are always released.
        server.stop()
        System.clearProperty("mfauth.cloud.url")
    }

    private fun settings(): SettingsFragment {
        // Builds HomeActivity through its whole lifecycle, then switches the bottom navigation to
        // settings. Idling the main looper lets the fragment transaction run before the search.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // lets the home screen's subscription call (made before any login) end first
        Thread.sleep(1000)
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        // The settings fragment may sit inside a child fragment manager, hence the depth-first
        // recursion. The first match in list order wins.
        fun find(fragments: List<Fragment>): SettingsFragment? = fragments.firstNotNullOfOrNull {
            it as? SettingsFragment ?: find(it.childFragmentManager.fragments)
        }
        // Throws if no SettingsFragment was attached.
        return find(home.supportFragmentManager.fragments)!!
    }

    /**
     * Takes the activity last started from `from`, checks its class, and builds it with that same
     * intent so its extras arrive. Taking it consumes it, so a second call sees the next start.
     */
    private inline fun <reified T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // A missing start gives a null class name, so it fails here with a readable assertion.
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    /**
     * The newest mail to the test address that carries a code. last throws when there is none, so
     * callers wait for one first, as enterCode does.
     */
    private fun lastCode() = server.outbox().last { it.to == email && it.code != null }.code!!

    private fun authScreen(fragment: SettingsFragment, click: View): MfaAuthCloudActivity {
        click.performClick()
        return next(fragment.requireActivity(), MfaAuthCloudActivity::class.java)
    }

    private fun signUp(auth: MfaAuthCloudActivity): OtpVerifyActivity {
        // The login text switches the form to sign-up, which the toolbar title confirms before the
        // fields are filled in.
        auth.findViewById<View>(R.id.vmca_login_text)!!.performClick()
        assertEquals(auth.getString(R.string.title_sign_up), auth.findViewById<TextView>(R.id.amca_toolbar_text)!!.text.toString())
        auth.type(R.id.vmca_email_edit_text, email)
        auth.type(R.id.vmca_password_edit_text, password)
        // The hint "my pet" matters to later checks, which look for it in mails.
        auth.type(R.id.vmca_hint_edit_text, "my pet")
        auth.findViewById<View>(R.id.vmca_confirm_button)!!.performClick()
        // The sign-up call finishes off the main thread. peek leaves the start in place so next()
        // can still take it.
        waitUntil("the one-time code screen") { shadowOf(auth).peekNextStartedActivity() != null }
        return next(auth, OtpVerifyActivity::class.java)
    }

    private fun enterCode(otp: OtpVerifyActivity, auth: MfaAuthCloudActivity) {
        // lastCode throws when no code mail exists yet, hence this wait.
        waitUntil("the mailed code") { server.outbox().any { it.to == email && it.code != null } }
        // the filled-in code submits itself; the loader then covers the Verify button
        otp.type(R.id.otp_view, lastCode())
        // The OTP screen finishing marks the end of the code check.
        waitUntil("the code check") { otp.isFinishing }
        // The OTP screen's result is passed to the auth screen by hand, keyed by the OTP intent,
        // so the auth screen can go on.
        shadowOf(auth).receiveResult(otp.intent, shadowOf(otp).resultCode, null)
    }

    /**
     * Sends raw JSON straight to the server, bypassing the app, to set server state. Any status
     * but 200 fails the test.
     */
    private fun post(path: String, body: String) {
        val http = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    /**
     * The account then exists on the server while the app is still logged out, so the flows that
     * follow take the login path.
     */
    private fun signUpOnServer() = post("sign-up", """{"username":"$email","password":"$password","hintText":"my pet"}""")


    /** The account row now opens the account screen, not the login screen. */
    private fun assertLoggedIn(fragment: SettingsFragment) {
        // Consumes the next started activity, so earlier starts must already have been taken.
        accountRow(fragment).performClick()
        assertEquals(MfaCloudAccountActivity::class.java.name,
            shadowOf(fragment.requireActivity()).nextStartedActivity?.component?.className)
    }

    @Test
    fun signUpFromTheAccountRowProtectsTheSafeAndLogsIn() {
        val fragment = settings()
        val auth = authScreen(fragment, (fragment.binding as SettingsFragmentBindingImpl).accountItem.root)
        val otp = signUp(auth)
        assertEquals(email, otp.findViewById<TextView>(R.id.aov_email)!!.text.toString())
        // The resend control becomes visible once the countdown has started. The test waits for it
        // before entering the code.
        waitUntil("the resend countdown") { otp.findViewById<View>(R.id.aov_resend)!!.visibility == View.VISIBLE }
        enterCode(otp, auth)
        waitUntil("the sign-up to finish") { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertLoggedIn(fragment)
        assertTrue(app.safeManager.isSafeFileLockedWithPassword())
        assertTrue("the safe opens with the account password", app.safeManager.readSafe(password))
        // Reads the raw stored strings of the encrypted file. Preferences keeps them as Base64
        // iv:ciphertext, so neither secret should appear in them.
        val stored = app.getSharedPreferences("mf-auth-secure-preferences", 0).all.values.joinToString()
        assertFalse("the sign-in data is not kept in plain text", stored.contains(password) || stored.contains(email))
    }

    @Test
    fun loginAsksForACodeAndShowsTheServersErrors() {
        // Account created ahead, so this test runs login, not sign-up.
        signUpOnServer()
        val fragment = settings()
        val auth = authScreen(fragment, (fragment.binding as SettingsFragmentBindingImpl).accountItem.root)
        val emailLayout = auth.findViewById<TextInputLayout>(R.id.vmca_email_input_layout)!!
        // Both the empty and the malformed email must set an error on the layout. The empty outbox
        // afterwards shows that no request got as far as mailing a code.
        for (bad in listOf("", "not-an-email")) {
            auth.type(R.id.vmca_email_edit_text, bad)
            auth.findViewById<View>(R.id.vmca_confirm_button)!!.performClick()
            assertFalse("refused: '$bad'", emailLayout.error.isNullOrEmpty())
        }
        assertTrue(server.outbox().isEmpty())

        auth.type(R.id.vmca_email_edit_text, email)
        auth.type(R.id.vmca_password_edit_text, "wrong-pw")
        auth.findViewById<View>(R.id.vmca_confirm_button)!!.performClick()
        waitUntil("the server's message") {
            // The error appears in a dialog, so the test searches the texts of every shown
            // dialog's view tree.
            ShadowDialog.getShownDialogs().any { allTexts(it.window!!.decorView).contains("The email or password is incorrect.") }
        }
        // A refused password leaves the auth screen open for another try.
        assertFalse(auth.isFinishing)

        auth.type(R.id.vmca_password_edit_text, password)
        auth.findViewById<View>(R.id.vmca_confirm_button)!!.performClick()
        // A correct password is answered with 428, and the app opens the code screen for it.
        waitUntil("the 428 to open the code screen") { shadowOf(auth).peekNextStartedActivity() != null }
        val otp = next(auth, OtpVerifyActivity::class.java)
        enterCode(otp, auth)
        waitUntil("the login to finish") { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertLoggedIn(fragment)
    }

    @Test
    fun manageMfaWebSendsToLoginThenUpgrade() {
        val fragment = settings()
        val auth = authScreen(fragment, (fragment.binding as SettingsFragmentBindingImpl).mfaWebItem.root)
        val otp = signUp(auth)
        enterCode(otp, auth)
        waitUntil("the sign-up to finish") { auth.isFinishing }
        // Hands the auth screen's result to the home activity, so the settings fragment can move
        // on to the upgrade screen.
        shadowOf(fragment.requireActivity()).receiveResult(auth.intent, shadowOf(auth).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MfaCloudUpgradeActivity::class.java.name,
            shadowOf(fragment.requireActivity()).nextStartedActivity?.component?.className)
        // Signing up does not grant premium.
        assertTrue("premium stays required", AccountUtils.premiumInvalid())
    }

    private fun accountRow(fragment: SettingsFragment) = (fragment.binding as SettingsFragmentBindingImpl).accountItem.root

    /** Signs up from the account row, then opens the account screen from the same row. */
    private fun accountScreen(): MfaCloudAccountActivity {
        val fragment = settings()
        val auth = authScreen(fragment, accountRow(fragment))
        enterCode(signUp(auth), auth)
        waitUntil("the sign-up to finish") { auth.isFinishing }
        // Now logged in, the same row starts the account screen instead of the login screen.
        accountRow(fragment).performClick()
        return next(fragment.requireActivity(), MfaCloudAccountActivity::class.java)
    }

    /**
     * Flattens the view tree depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Clicks the first TextView, in tree order, whose text equals the string resource. Throws if
     * there is none.
     */
    private fun Activity.clickText(id: Int) =
        views(window.decorView).first { it is TextView && it.text.toString() == getString(id) }.performClick()

    @Test
    fun changePasswordReKeysTheSafe() {
        val account = accountScreen()
        account.clickText(R.string.title_change_password)
        val change = next(account, MfaAuthChangePasswordActivity::class.java)
        change.type(R.id.amcp_current_password_edit_text, password)
        change.type(R.id.amcp_new_password_edit_text, "secret-2")
        change.findViewById<View>(R.id.amcp_confirm_button)!!.performClick()
        waitUntil("the change") { change.isFinishing }
        // The safe is re-encrypted under the new password, so only that password opens it.
        assertTrue("the safe opens with the new password", app.safeManager.readSafe("secret-2"))
        assertFalse("not with the old one", app.safeManager.readSafe(password))
    }

    @Test
    fun forgotPasswordMailsTheHint() {
        signUpOnServer()
        val fragment = settings()
        val auth = authScreen(fragment, accountRow(fragment))
        auth.findViewById<View>(R.id.vmca_forgot_password_text_action)!!.performClick()
        val forgot = next(auth, MfaAuthForgotPasswordActivity::class.java)
        forgot.type(R.id.amcfp_email_edit_text, email)
        forgot.findViewById<View>(R.id.amcfp_confirm_button)!!.performClick()
        // The mailed hint must be the one signUpOnServer gave.
        waitUntil("the hint in the outbox") { server.outbox().any { it.to == email && it.body.contains("my pet") } }
    }

    @Test
    fun addRecoveryHintFromTheAccountScreen() {
        val account = accountScreen()
        account.clickText(R.string.action_setup_recovery)
        val hint = next(account, MfaAuthAddHintTextActivity::class.java)
        hint.type(R.id.amcah_password_edit_text, password)
        hint.type(R.id.amcah_hint_edit_text, "first street")
        hint.findViewById<View>(R.id.amcah_confirm_button)!!.performClick()
        waitUntil("the hint to be saved") { hint.isFinishing }
        assertEquals(hint.getString(R.string.toast_hint_added_success), ShadowToast.getTextOfLatestToast())
        // Asks the server directly for the forgot-password mail, so the new hint can be read in
        // the latest mail.
        post("password/forgot", """{"username":"$email"}""")
        assertTrue(server.outbox().last().body.contains("first street"))
    }

    @Test
    fun addRecoveryHintRefusals() {
        val account = accountScreen()
        account.clickText(R.string.action_setup_recovery)
        val hint = next(account, MfaAuthAddHintTextActivity::class.java)
        val hintLayout = hint.findViewById<TextInputLayout>(R.id.amcah_hint_input_layout)!!
        hint.type(R.id.amcah_password_edit_text, password)
        // Using the password itself as the hint is refused by the form, before any call is made.
        hint.type(R.id.amcah_hint_edit_text, password)
        hint.findViewById<View>(R.id.amcah_confirm_button)!!.performClick()
        assertFalse("the password as hint is refused by the form", hintLayout.error.isNullOrEmpty())

        hint.type(R.id.amcah_password_edit_text, "wrong-pw")
        hint.type(R.id.amcah_hint_edit_text, "first street")
        hint.findViewById<View>(R.id.amcah_confirm_button)!!.performClick()
        // A wrong password passes the form, but the server's refusal shows as a toast and the
        // screen stays open.
        waitUntil("the server's message") { ShadowToast.getTextOfLatestToast() == "The password is incorrect." }
        assertFalse(hint.isFinishing)
    }

    /**
     * button picks the logout dialog's choice. Negative keeps the safe's password lock and
     * positive removes it, as the two tests below check.
     */
    private fun logOut(button: Int): MfaCloudAccountActivity {
        val account = accountScreen()
        shadowOf(account).clickMenuItem(R.id.tmma_action_logout)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        // Lets the logout work posted by the dialog finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.isFinishing)
        assertTrue(AccountUtils.notLoggedIn())
        return account
    }

    @Test
    fun logOutKeepingTheData() {
        logOut(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertTrue("the safe still opens with the password", app.safeManager.readSafe(password))
    }

    @Test
    fun logOutRemovingTheData() {
        logOut(android.content.DialogInterface.BUTTON_POSITIVE)
        assertFalse(app.safeManager.isSafeFileLockedWithPassword())
    }

    @Test
    fun premiumGatesSendToLoginThenToUpgrade() {
        // Both the web row in settings and the dashboard's syncAccounts(true) must start the same
        // activity: login when logged out, upgrade when logged in without premium.
        fun gates(to: Class<*>) {
            val fragment = settings()
            val home = fragment.requireActivity()
            (fragment.binding as SettingsFragmentBindingImpl).mfaWebItem.root.performClick()
            assertEquals(to.name, shadowOf(home).nextStartedActivity?.component?.className)
            // A new DashboardFragment is attached with commitNow, so it has a host activity before
            // syncAccounts runs.
            DashboardFragment().also { home.supportFragmentManager.beginTransaction().add(it, null).commitNow() }.syncAccounts(true)
            assertEquals(to.name, shadowOf(home).nextStartedActivity?.component?.className)
            assertTrue(AccountUtils.premiumInvalid())
        }
        gates(MfaAuthCloudActivity::class.java)
        logInByClient()
        gates(MfaCloudUpgradeActivity::class.java)
    }

    /**
     * Logs in without the UI: signs up through the client, saves the auth with the password and
     * stores a master key.
     */
    private fun logInByClient() {
        var data: AuthSuccessResponseData? = null
        // The error callback does nothing, so a failed sign-up shows only as the wait timing out.
        MfaCloudClient(app).signUp(SignUpRequest(email, password, "my pet"), { data = it }, {})
        waitUntil("the sign-up") { data != null }
        AppDataStore.saveAuth(data!!, password)
        AuthManager().saveMasterKey(ByteArray(32))
    }

    @Test
    fun failedTokenRefreshLogsOut() {
        logInByClient()
        // With access tokens expired and refresh tokens revoked, the home screen's calls must try
        // exactly one refresh, then log out and drop the saved auth.
        server.expireAccessTokens()
        server.revokeRefreshTokens()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil("the logout") { AccountUtils.notLoggedIn() }
        assertEquals(1, server.refreshes())
        assertEquals(null, AppDataStore.getAuth())
    }
}

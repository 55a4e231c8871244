/*
 * Drives the home activity's settings screen under Robolectric and checks that each row or toggle
 * stores its setting, recreates the activity, or starts its screen, dialog or file exchange. setUp
 * stores one TOTP account named alice, then follows the launch chain until it reaches the home
 * activity. Each test opens the settings tab, finds rows by their heading text, and answers list
 * and confirm dialogs through the latest-dialog shadow. Results are read from AppDataStore
 * settings, from the safe manager, or from the intents the activity started. Activity results are
 * fed straight into the fragment with the request codes it expects, so export and import can hand
 * over temp file URIs and re-import what was exported.
 */
package `in`.ralrinor.mfauth.activities.home.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppDataStore
import exportdata.ExportDataBottomSheet
import exportdata.ImportDataBottomSheet
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme
import com.instacart.library.truetime.TrueTime
import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import stubserver.CloudServer

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Evaluated on every access, so it returns the running application cast to the app's own
     * class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication
    private lateinit var controller: ActivityController<out Activity>
    /**
     * Read through the controller each time, so after a recreate it returns the new activity;
     * tests keep the old instance in a local and compare identity.
     */
    private val home get() = controller.get() as HomeActivity

    @Before
    fun setUp() {
        // Setup is marked complete and the safe holds exactly one entry before any activity
        // starts; importFrom relies on that single entry.
        AppDataStore.setSetupComplete()
        app.safeManager.apply {
            readSafe()
            // The 20-byte ASCII secret and the name alice are what the export and import tests
            // later look for in the file and in the safe.
            addEntry(OtpEntry(TotpInfo("12345678901234567890".toByteArray()), "alice", "Example"))
        }
        // The chain starts from the launcher intent; each round builds the activity the previous
        // one started and idles the main looper so its startActivity runs.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var next: Intent = launch
        do {
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            ShadowLooper.idleMainLooper()
            // Reading nextStartedActivity consumes it; null means nothing was started, and the
            // loop then ends on the current activity via break.
            next = shadowOf(controller.get()).nextStartedActivity ?: break
        } while (controller.get() !is HomeActivity)
    }

    private fun settings(): SettingsFragment {
        // The bottom navigation's settings item swaps the nav host's child fragment; idling lets
        // that transaction commit before current() reads it.
        home.findViewById<View>(R.id.navigation_settings)!!.performClick()
        ShadowLooper.idleMainLooper()
        return current()
    }

    private fun current(): SettingsFragment {
        // The fragment shown by navigation lives in the nav host fragment's child manager; first()
        // throws when that manager is empty, and the cast fails when another tab is showing.
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as SettingsFragment
    }

    /**
     * Collects TextViews depth-first in child order; buttons, switches and edit fields are
     * TextView subclasses, so they are included too.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The clickable row whose heading shows the given string. */
    private fun row(f: SettingsFragment, title: Int): View {
        // The exact text of the string resource is matched, so the first view showing it wins and
        // first() throws when none does; the loop then climbs to the nearest ancestor with a click
        // listener, which is the whole row.
        var v: View = texts(f.requireView()).first { it.text.toString() == f.getString(title) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * Each click is followed by an idle so that work the listener posted runs before the next
     * assertion.
     */
    private fun click(v: View) { v.performClick(); ShadowLooper.idleMainLooper() }

    private fun pick(index: Int) {
        // Answers the most recent list dialog the way a tap on the item at index would, which runs
        // the dialog's item listener.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A null view is passed because only the position and id reach the item listener.
        dialog.listView.performItemClick(null, index, index.toLong())
        ShadowLooper.idleMainLooper()
    }

    private fun confirmYes() {
        // Confirms by clicking the latest dialog's negative button; the tests that call it expect
        // the change to go through afterwards.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)!!)
    }

    /**
     * The theme resource id is read by reflection through getThemeResId, which Activity inherits
     * from ContextThemeWrapper, because that method is not public API.
     */
    private fun themeOf(a: Activity) = ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(a) as Int

    /**
     * Re-read from AppDataStore on every access, so each assertion sees what the last action
     * stored.
     */
    private val stored get() = AppDataStore.getSettings()

    @Test
    fun themeListAppliesDefaultLightDarkAtOnce() {
        settings()
        // Each pair is a list position and the theme it must store: position 2 gives DARK, 1 gives
        // LIGHT and 0 gives DEFAULT.
        for ((index, theme) in listOf(2 to MFAuthTheme.DARK, 1 to MFAuthTheme.LIGHT, 0 to MFAuthTheme.DEFAULT)) {
            val before = home
            // The row is looked up on current() each round, because the previous pick recreated
            // the activity and took the old fragment's views with it.
            click(row(current(), R.string.setting_theme))
            pick(index)
            assertEquals(theme, stored.personalizationSettings.theme)
            // The pick must recreate the home activity at once, so home now returns a different
            // instance.
            assertTrue(before !== home)
            // The new activity must carry the theme id that the stored settings map this theme to.
            assertEquals(home.appSettings().personalizationSettings.getActivityThemeId(theme), themeOf(home))
        }
    }

    @Test
    fun autoLockPositionsStoreSeconds() {
        val f = settings()
        // Position to seconds: 0 gives 0, 1 gives 5, 2 gives 10 and 3 gives 15; the same fragment
        // is reused across rounds.
        for ((index, seconds) in listOf(0 to 0, 1 to 5, 2 to 10, 3 to 15)) {
            click(row(f, R.string.setting_auto_lock_time))
            pick(index)
            assertEquals(seconds, stored.securitySettings.autoLockAfterDurationInSeconds)
        }
    }

    @Test
    fun personalizationRowsChangeTheirSettings() {
        val f = settings()
        // Snapshot taken before the clicks; every toggle must end at the opposite of this value.
        val before = stored.personalizationSettings
        for (id in listOf(R.id.fs_toggle_display_account_name, R.id.fs_toggle_copy_tokens_on_tap,
                R.id.fs_toggle_show_code_expiring_indicator, R.id.fs_toggle_show_tap_to_reveal)) {
            click(f.requireView().findViewById<View>(id)!!)
        }
        // Each list row is opened and answered in turn: digit grouping at position 0 must store
        // TWO, and account design at position 1 must store COMPACT.
        click(row(f, R.string.setting_digit_grouping)); pick(0)
        click(row(f, R.string.setting_account_design)); pick(1)
        click(row(f, R.string.setting_show_tap_to_reveal_time)); pick(0)
        val after = stored.personalizationSettings
        assertEquals(!before.showAccountName, after.showAccountName)
        assertEquals(!before.copyTokensOnTap, after.copyTokensOnTap)
        assertEquals(!before.codeExpiryIndicator, after.codeExpiryIndicator)
        assertEquals(!before.tapToReveal, after.tapToReveal)
        assertEquals("TWO", after.digitGroupMode.name)
        assertEquals("COMPACT", after.accountDesignMode.name)
        // The stored tap-to-reveal time must equal the leading number of the list's first entry,
        // so an entry reading "10 seconds" would store 10.
        assertEquals(home.resources.getStringArray(R.array.tap_to_reveal_time_array)[0].split(" ").first().toInt(),
            after.tapToRevealTimeInSeconds)
    }

    @Test
    fun securityTogglesScreenSecurityAndReminder() {
        val f = settings()
        val before = stored.securitySettings
        // Each toggle click must flip the stored value once.
        click(f.requireView().findViewById<View>(R.id.fs_toggle_screen_security)!!)
        click(f.requireView().findViewById<View>(R.id.fs_toggle_password_reminder)!!)
        assertEquals(!before.screenSecurity, stored.securitySettings.screenSecurity)
        assertEquals(!before.passwordReminder, stored.securitySettings.passwordReminder)
    }

    @Test
    fun passwordOnStartsSetupAndOffRemovesTheChannel() {
        var f = settings()
        // With no password set, turning the toggle on only starts the password setup activity;
        // nothing is stored yet.
        click(f.requireView().findViewById<View>(R.id.fs_toggle_password_security)!!)
        assertEquals("SetupPasswordActivity", shadowOf(home).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))

        // The setup activity is not run; the test sets the password on the safe itself, then gives
        // the fragment the result it would get: request code 1003 with SET_PASSWORD_DATA true.
        app.safeManager.setupWithPassword("secret12")
        f.onActivityResult(1003, Activity.RESULT_OK, Intent().putExtra("SET_PASSWORD_DATA", true))
        // From that result alone, the fragment's view model must switch password security on.
        assertTrue(f.settingsViewModel.passwordSecurity.value!!)
        click(f.requireView().findViewById<View>(R.id.fs_toggle_password_security)!!)
        // Turning the toggle off asks for confirmation; once confirmed, the safe file must no
        // longer be locked with a password.
        confirmYes()
        assertFalse(app.safeManager.isSafeFileLockedWithPassword)
        // Leaving the tab and opening settings again builds a fresh fragment, whose view model
        // must read the now password-free safe.
        click(home.findViewById<View>(R.id.navigation_dashboard)!!)
        assertFalse(settings().settingsViewModel.passwordSecurity.value!!)
    }

    /** Opens the export sheet, picks the option and gives the sheet's buttons: dismiss, download, share. */
    private fun exportSheet(f: SettingsFragment, option: Int): List<ImageView> {
        click(row(f, R.string.setting_export))
        // The sheet is added to the activity's own fragment manager under this tag, not to the nav
        // host's manager.
        val sheet = home.supportFragmentManager.findFragmentByTag("data_export_fragment") as ExportDataBottomSheet
        val images = mutableListOf<ImageView>()
        // Gathers every ImageView depth-first; callers rely on that order to find dismiss,
        // download and share at 0, 1 and 2.
        fun collect(v: View) { if (v is ImageView) images += v; if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(sheet.requireView())
        // Only texts with content count, so empty text views do not shift the indexes used below.
        val options = texts(sheet.requireView()).filter { it.text.isNotEmpty() }
        // Option 0 clicks the first non-empty text and any other option clicks the third; either
        // way the click goes to that text's nearest ancestor with a click listener.
        click(generateSequence(options[if (option == 0) 0 else 2] as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        return images
    }

    private fun exportTo(f: SettingsFragment, option: Int): File {
        // Button 1 is download, which must ask the system for a new document; the test answers as
        // the picker would, with request code 1004 and a temp file's URI, then idles so posted
        // work runs.
        click(exportSheet(f, option)[1])
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val file = File.createTempFile("export", ".json")
        f.onActivityResult(1004, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
        return file
    }

    private fun importFrom(f: SettingsFragment, option: Int, file: File) {
        // The only entry is removed first, so whatever the safe holds afterwards came from the
        // file; single() throws if the safe holds anything other than one entry.
        app.safeManager.removeEntry(app.safeManager.safe!!.otpEntries.single().uuid)
        click(row(f, R.string.setting_import))
        val sheet = home.supportFragmentManager.findFragmentByTag("data_import_fragment") as ImportDataBottomSheet
        // The option is chosen on the sheet directly rather than through its views.
        sheet.itemSelected(option)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(home).nextStartedActivityForResult.intent.action)
        // The picked file comes back under request code 1002, as the open-document picker's result
        // would.
        f.onActivityResult(1002, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun plainExportImportsBack() {
        val f = settings()
        // Option 1 writes the entries unencrypted, so the account name appears in the file's text.
        val file = exportTo(f, 1)
        assertTrue(file.readText().contains("alice"))
        importFrom(f, 1, file)
        // The import must restore exactly one entry, the exported alice.
        assertEquals("alice", app.safeManager.safe!!.otpEntries.single().name)
    }

    private fun typePassword(password: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dcp_password_edit_text)!!.setText(password)
        click(dialog.findViewById<View>(R.id.dcp_confirm_button)!!)
    }

    @Test
    fun encryptedExportAsksThePasswordOnImport() {
        // The safe gets a password before settings opens; option 0 then writes an encrypted file
        // whose text does not show the account name.
        app.safeManager.setupWithPassword("secret12")
        val f = settings()
        val file = exportTo(f, 0)
        assertFalse(file.readText().contains("alice"))
        importFrom(f, 0, file)
        // A wrong password must raise the incorrect-password toast and import nothing; the dialog
        // stays up for a second try with the right password.
        typePassword("wrong123")
        assertEquals(home.getString(R.string.error_incorrect_password), ShadowToast.getTextOfLatestToast())
        assertTrue(app.safeManager.safe!!.otpEntries.none())
        typePassword("secret12")
        assertEquals("alice", app.safeManager.safe!!.otpEntries.single().name)
    }

    @Test
    fun aFileThatIsNoSafeIsRefused() {
        val f = settings()
        // Plain text that is not a safe must be refused with the import-error toast.
        val file = File.createTempFile("notsafe", ".json").apply { writeText("hello") }
        importFrom(f, 0, file)
        assertEquals(home.getString(R.string.error_import_file), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun biometricOffRemovesTheChannel() {
        // Robolectric's biometric manager is told authentication is possible, so a biometric
        // channel can be set up.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val channel = BiometricChannel()
        // A password is set first, and the biometric channel is added on top of it.
        app.safeManager.apply { setupWithPassword("secret12"); setupWithBiometrics(channel, channel.getEncryptCipher()) }
        val f = settings()
        assertTrue(f.settingsViewModel.biometricSecurity.value!!)
        click(f.requireView().findViewById<View>(R.id.fs_toggle_biometric_security)!!)
        confirmYes()
        // After the confirmed toggle-off, the safe must no longer be locked with the biometric
        // channel; a fresh settings fragment must then read it as off.
        assertFalse(app.safeManager.isSafeFileLockedWithBiometric)
        click(home.findViewById<View>(R.id.navigation_dashboard)!!)
        assertFalse(settings().settingsViewModel.biometricSecurity.value!!)
    }

    @Test
    fun timeSyncAsksTheNamedTimeServer() {
        // A one-shot NTP server on a free loopback port: its thread answers the first 48-byte
        // request with a 48-byte reply whose time lies 60 s ahead of the real clock.
        val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
        Thread {
            val packet = DatagramPacket(ByteArray(48), 48)
            socket.receive(packet)
            // Only the first header byte is set; the rest of the reply stays zero apart from the
            // two timestamps below.
            val reply = ByteArray(48).also { it[0] = 0x1C }
            val t = System.currentTimeMillis() + 60_000
            // The same NTP timestamp goes in at offsets 32 and 40, the receive and transmit times.
            // Whole seconds are shifted from the Unix epoch to NTP's 1900 epoch by 2208988800,
            // then the milliseconds follow as a 32-bit fraction of a second, so 500 ms gives
            // 0x80000000.
            for (off in listOf(32, 40)) ByteBuffer.wrap(reply, off, 8).putInt((t / 1000 + 2208988800L).toInt()).putInt(((t % 1000) * 0x100000000L / 1000).toInt())
            socket.send(DatagramPacket(reply, 48, packet.socketAddress))
        }.start()
        // Cached time from any earlier sync is cleared, so now() below must come from this server.
        TrueTime.clearCachedInfo()
        // The private port field is set by reflection so the client sends to the socket above; the
        // host is set to loopback in the same chain.
        TrueTime.build().withNtpHost("127.0.0.1").javaClass.getDeclaredField("port").apply { isAccessible = true }.setInt(TrueTime.build(), socket.localPort)
        val f = settings()
        click(f.requireView().findViewById<View>(R.id.fs_toggle_time_sync)!!)
        // Polls up to 50 rounds of 100 ms, idling so results posted to the main thread are stored;
        // once the flag is set, the remaining rounds return at once.
        repeat(50) { if (stored.dataToolSettings.isTimeSyncOn) return@repeat; Thread.sleep(100); ShadowLooper.idleMainLooper() }
        socket.close()
        assertTrue(stored.dataToolSettings.isTimeSyncOn)
        // TrueTime must now run about 60 s ahead of the device clock, within 2 s for the round
        // trip and test delays.
        assertEquals(60_000.0, (TrueTime.now().time - System.currentTimeMillis()).toDouble(), 2_000.0)
    }

    @Test
    fun helpRowsOpenTheirScreens() {
        val f = settings()
        click(row(f, R.string.title_privacy_policy))
        // The privacy policy row must open a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
        click(row(f, R.string.setting_contact_us))
        // Contact opens a chooser whose wrapped intent must be a mailto SENDTO.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
        click(row(f, R.string.setting_about_2fa))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The about dialog is dismissed before the next row is clicked.
        ShadowDialog.getLatestDialog().dismiss()
        click(row(f, R.string.setting_rate_us))
        val rating = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rating.isShowing)
        // Finds the first RatingBar under a view depth-first, or returns null.
        fun stars(v: View): RatingBar? = v as? RatingBar
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { stars(g.getChildAt(it)) } }
        val bar = stars(rating.window!!.decorView)!!
        // isShown needs the bar and every ancestor to be visible, so the stars must be on screen,
        // not merely in the layout.
        assertTrue(bar.isShown)
        // With two stars set, the positive button must close the dialog and start a SENDTO mail
        // that carries the feedback subject.
        bar.rating = 2f
        click(rating.getButton(AlertDialog.BUTTON_POSITIVE)!!)
        assertFalse(rating.isShowing)
        val feedback = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "support@mfauth.example", feedback.action to feedback.data!!.schemeSpecificPart)
        assertEquals(home.getString(R.string.setting_mail_address_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun languagePickStoresAndAppliesTheLocale() {
        val before = home
        // The JVM default locale is saved and restored in finally, so whatever the language change
        // does to it does not reach later tests.
        val locale = java.util.Locale.getDefault()
        try {
            click(row(settings(), R.string.setting_language))
            // Position 1 of the language list must store the code de, recreate the activity and
            // switch both the activity's and the application's resources to German.
            pick(1)
            assertEquals("de", stored.personalizationSettings.language.code)
            assertTrue(before !== home)
            assertEquals("de", home.resources.configuration.locales[0].language)
            assertEquals("de", app.resources.configuration.locales[0].language)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun pinKeyboardNeedsANumericPasswordAndSwitchesTheUnlockDialog() {
        // Without a password, the PIN keyboard toggle is hidden.
        assertEquals(View.GONE, settings().requireView().findViewById<View>(R.id.fs_toggle_use_pin_keyboard)!!.visibility)
        app.safeManager.setupWithPassword("secret12")
        // Switching tabs and back rebuilds the settings view so it sees the new password.
        click(home.findViewById<View>(R.id.navigation_dashboard)!!)
        val pin = settings().requireView().findViewById<View>(R.id.fs_toggle_use_pin_keyboard)!!
        assertEquals(View.VISIBLE, pin.visibility)
        click(pin)
        // The toggle asks for the current password; secret12 contains letters, so it must be
        // refused with the incompatible-PIN toast and the setting stays off.
        typePassword("secret12")
        assertEquals(home.getString(R.string.error_incompatible_pin_password), ShadowToast.getTextOfLatestToast())
        assertFalse(stored.securitySettings.usePinKeyboard)

        // After the password is reset to digits only, the same steps must turn the setting on.
        app.safeManager.setupWithPassword("123456")
        click(pin)
        typePassword("123456")
        assertTrue(stored.securitySettings.usePinKeyboard)
        // Once the safe is locked, opening the dashboard shows the unlock dialog, whose field must
        // now take numeric password input.
        app.safeManager.lockSafe()
        click(home.findViewById<View>(R.id.navigation_dashboard)!!)
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dcp_password_edit_text)!!
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD, field.inputType)
    }

    @Test
    fun exportByShareSendsAContentUriOfTheSafe() {
        // Button 2 under option 1 shares the export instead of saving it.
        click(exportSheet(settings(), 1)[2])
        val started = shadowOf(home).nextStartedActivity
        // The share may arrive wrapped in a chooser or as the SEND intent itself; both are
        // accepted.
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The attached URI must be a content URI of the app's file provider, and reading it back
        // must give the plain export with the account name.
        assertEquals("content" to "in.ralrinor.mfauth.fileprovider", uri.scheme to uri.authority)
        assertTrue(app.contentResolver.openInputStream(uri)!!.reader().readText().contains("alice"))
    }

    @Test
    fun howToSetupListShowsTheCloudGuidesAndMailsARequest() {
        // The stub cloud server starts on a free port and the app is pointed at it through a
        // system property; both are undone in finally.
        val server = CloudServer.start(0)
        System.setProperty("mfauth.cloud.url", server.url())
        try {
            click(row(settings(), R.string.title_how_to_setup))
            val howTo = shadowOf(home).nextStartedActivity
            assertEquals(HowToSetupListActivity::class.java.name, howTo.component!!.className)
            // The intent the settings row started is used to build the guide list activity by
            // hand.
            val list = Robolectric.buildActivity(HowToSetupListActivity::class.java, howTo).setup().get()
            val recycler = list.findViewById<RecyclerView>(R.id.ahts_recycler_view)!!
            val end = System.currentTimeMillis() + 20_000
            // Polls for up to 20 s, sleeping 20 ms and idling each round, until the first rows are
            // bound from the server's reply.
            while (recycler.childCount == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            // Expected guides are read from the same JSON the stub serves: group 1 is each title
            // and group 2 its link. The regex needs that file's exact spacing.
            val guides = Regex("\"title\": \"([^\"]+)\", \"link\": \"([^\"]+)\"")
                .findAll(File("stubs/cloud-server/help-resources.json").readText()).map { it.groupValues }.toList()
            // Every text in the list must be a title, in file order; a row showing any other text
            // would break this match.
            assertEquals(guides.map { it[1] }, texts(recycler).map { it.text.toString() })
            click(recycler.getChildAt(0))
            // Tapping the first guide must open its link.
            assertEquals(guides[0][2], shadowOf(list).nextStartedActivity.data.toString())

            click(list.findViewById(R.id.ahts_request_guide)!!)
            click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)!!)
            // Requesting a guide and confirming must start a mailto intent, either directly or
            // wrapped in a chooser.
            assertEquals("mailto", shadowOf(list).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }.data!!.scheme)
        } finally {
            server.stop()
            System.clearProperty("mfauth.cloud.url")
        }
    }
}

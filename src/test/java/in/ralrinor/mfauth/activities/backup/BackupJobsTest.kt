/*
 * Tests the backup methods from the backup screens, the dashboard and the set-up wizard: the app's
 * cloud (id 3) and the Drive method (id 2). These run against a local CloudServer, a local Drive
 * server and a loopback SNTP responder for TrueTime. setUp starts the servers, points the app at
 * them, adds one entry and locks the safe with a password. logIn then signs up, verifies the
 * mailed code and, for premium, claims a purchase recorded on the server. idleUntil pumps the main
 * looper while background calls finish, so most checks wait on a toast or a saved sync timestamp
 * changing.
 */
package `in`.ralrinor.mfauth.activities.backup

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthManager
import app.auth.MfaCloudClient
import app.databinding.AccountBackupDetailBinding
import app.storage.AppDataStore
import app.util.AccountBackupHelper
import com.instacart.library.truetime.TrueTime
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.mfaCloud.request.OtpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SignUpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SubscriptionRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import `in`.ralrinor.mfauth.models.mfaCloud.request.MfaAccountData
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.backup.BackupFrequency
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.SafeFile
import app.safe.SafeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CloudServer
import stubserver.drive.DriveStandInServer
import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.sun.net.httpserver.HttpServer
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowPopupMenu
import setup.settle
import setup.startApp
import setup.tapAddMenu
import setup.withText
import java.net.InetSocketAddress
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private lateinit var server: CloudServer
    /**
     * A loopback UDP socket that answers TrueTime. Closing it in tearDown ends answerNtp's loop.
     */
    private lateinit var ntp: DatagramSocket
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication
    private val password = "secret-1"

    @Before
    fun setUp() {
        server = CloudServer.start(0)
        System.setProperty("mfauth.cloud.url", server.url())
        ntp = DatagramSocket(0, InetAddress.getLoopbackAddress())
        // A daemon thread, so a thread blocked in receive cannot keep the test JVM alive.
        Thread { answerNtp() }.apply { isDaemon = true }.start()
        // Drops any time cached by an earlier test, so TrueTime asks this responder again.
        TrueTime.clearCachedInfo()
        TrueTime.build().withNtpHost("localhost").withConnectionTimeout(5000)
        // Writes this socket's port into the private port field of the instance build() returns.
        TrueTime::class.java.getDeclaredField("port").apply { isAccessible = true }.set(TrueTime.build(), ntp.localPort)
        AppDataStore.setSetupComplete()
        // Opens the safe, adds one entry named "here", then locks it with "safe-pass". Most tests
        // start from this state.
        app.safeManager.readSafe()
        app.safeManager.addEntry(entry("here"))
        app.safeManager.setupWithPassword("safe-pass")
    }

    @After
    fun tearDown() {
        server.stop()
        ntp.close()
        System.clearProperty("mfauth.cloud.url")
    }

    /** A small SNTP server on the loopback address for TrueTime (mode 4, this machine's clock). */
    private fun answerNtp() {
        // One buffer, reused for every request, since only the sender's address is read from it.
        val buffer = ByteArray(48)
        while (!ntp.isClosed) {
            val packet = DatagramPacket(buffer, 48)
            // receive throws once the socket is closed, which ends the thread.
            try { ntp.receive(packet) } catch (e: Exception) { return }
            val now = System.currentTimeMillis()
            val seconds = now / 1000 + 2208988800L
            // Turns milliseconds into a 32-bit binary fraction of a second. For example, 500 ms
            // gives 500 × 2^32 / 1000 = 0x80000000.
            val fraction = (now % 1000) * 0x100000000L / 1000
            val reply = ByteArray(48)
            reply[0] = 0x1C
            // Writes the same time into both 8-byte timestamps, at offsets 32 and 40. Each is
            // big-endian: seconds in the first four bytes, the fraction in the next four, with i =
            // 0 taking bits 24 to 31.
            for (offset in intArrayOf(32, 40)) for (i in 0 until 4) {
                reply[offset + i] = (seconds shr (8 * (3 - i))).toByte()
                reply[offset + 4 + i] = (fraction shr (8 * (3 - i))).toByte()
            }
            // The reply goes back to the address the request came from.
            ntp.send(DatagramPacket(reply, 48, packet.socketAddress))
        }
    }

    /**
     * Every entry shares one TOTP secret, so all entries show the same code at a given moment.
     * secondInstallSyncsTheAccountsDown relies on this.
     */
    private fun entry(name: String) = OtpEntry(TotpInfo("12345678901234567890".toByteArray()), name, "Example")

    private fun idleUntil(what: String, done: () -> Boolean) {
        // Polls for up to 20 seconds, idling the main looper on each turn so posted callbacks run.
        // A timeout reports the toast count and the last toast.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what; toasts: ${ShadowToast.shownToastCount()} ${lastToast()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Turns a callback-style client call into a plain return value. It waits until either callback
     * fires, then returns the result or fails with the error's message.
     */
    private fun <T> call(request: ((T) -> Unit, (BaseResponse<String>) -> Unit) -> Unit): T {
        var result: T? = null
        var error: BaseResponse<String>? = null
        request({ result = it }, { error = it })
        idleUntil("cloud call") { result != null || error != null }
        return result ?: throw AssertionError(error!!.message)
    }

    /** Signs up on the cloud stand-in; premium comes from a purchase recorded in the server's ledger. */
    private fun logIn(premium: Boolean) {
        val client = MfaCloudClient(app)
        // The sign-up response is saved before generateOtp is called. The verified response then
        // replaces it.
        AppDataStore.saveAuth(call { ok, err -> client.signUp(SignUpRequest("ann@example.org", password, "pet"), ok, err) }, password)
        call<Boolean> { ok, err -> client.generateOtp(ok, err) }
        // The newest mail that carries a code. last throws if there is none.
        val code = server.outbox().last { it.code != null }.code
        AppDataStore.saveAuth(call { ok, err -> client.verifyOtp(OtpRequest(code), ok, err) }, password)
        app.safeManager.saveMasterKeyToAuthService()
        if (premium) {
            // Premium comes from a purchase first recorded in the server's ledger, then claimed
            // through addSubscription with the same order, SKU and token. The returned
            // subscription is saved into the settings.
            server.recordPurchase("order-1", CloudServer.ONE_TIME_SKU, "token-1", System.currentTimeMillis())
            val subscription = call { ok, err -> client.addSubscription(SubscriptionRequest("order-1", CloudServer.ONE_TIME_SKU, "token-1"), ok, err) }
            AccountBackupHelper.save(AppDataStore.getSettings().apply { subscriptionSettings = subscription })
        }
        // Reloads the settings, so app.appSettings reflects the saved auth and subscription.
        app.reloadAppSettings()
    }

    private fun openBackups(): AccountBackupActivity =
        Robolectric.buildActivity(AccountBackupActivity::class.java).setup().get()

    private fun tapMethod(activity: AccountBackupActivity, id: Int) {
        val recycler = activity.findViewById<RecyclerView>(R.id.ab_recycler_view)!!
        // The recycler is measured and laid out by hand so its view holders are bound. An unbound
        // position returns null and fails the cast below.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        // The row is matched by the method id bound to it, not by its position. first throws if no
        // row has that id.
        val position = (0 until recycler.adapter!!.itemCount).first {
            (recycler.findViewHolderForAdapterPosition(it) as adapters.AccountBackupAdapter.ViewHolder)
                .binding.mAccountBackupMethod.id == id
        }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun detailBinding(activity: Activity): AccountBackupDetailBinding =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * single() fails unless exactly one backup method is saved.
     */
    private fun savedMethod() = AppDataStore.getSettings().dataToolSettings.accountBackupMethodList.single()

    private fun lastToast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun downloadSyncFile(): SafeFile {
        val client = MfaCloudClient(app)
        val files = call<List<MfaAccountData>> { ok, err -> client.getFiles(true, ok, err) }
        // Lists the account's files and downloads the first one as a SafeFile.
        return SafeFile.toSafeFile(call<ByteArray?> { ok, err -> client.downloadFile(AuthManager(), files.first().uuid, true, ok, err) }!!)
    }

    /**
     * Connects the cloud method and records consent without going through the UI.
     */
    private fun connectCloud() = AccountBackupHelper.updateAccountBackupMethod(app.appSettings,
        AccountBackupMethod.defaultList().first { it.id == 3 }.apply { token = "mfa-auth"; consentProvided = true })

    /** Runs [action], waits for the sync it starts and gives the names in the safe the cloud then holds. */
    private fun syncedAfter(what: String, action: () -> Unit): List<String> {
        val before = savedMethod().syncCompletedTimestamp
        // The short sleep lets the next sync's completion timestamp exceed `before`, even at
        // millisecond resolution.
        Thread.sleep(20)
        action()
        idleUntil(what) { savedMethod().syncCompletedTimestamp > before }
        // Reads the downloaded safe with the local safe key. The names are sorted, so the order of
        // changes does not matter.
        return app.safeManager.readWithSafeKey(downloadSyncFile()).otpEntries.map { it.name }.sorted()
    }

    /** Starts the app from its launcher and opens the safe with its password. */
    private fun openApp(safePassword: String = "safe-pass"): HomeActivity {
        val home = startApp().get() as HomeActivity
        // Assumes the latest dialog is the password prompt shown when the app starts.
        ShadowDialog.getLatestDialog().run {
            findViewById<TextView>(R.id.dcp_password_edit_text)!!.text = safePassword
            findViewById<View>(R.id.dcp_confirm_button)!!.performClick()
        }
        return home
    }

    /** Fills and saves the add/edit form the dashboard started, handing its result back. */
    private fun saveForm(home: HomeActivity, name: String, issuer: String? = null, secret: String? = null) {
        // The dashboard starts the add/edit form for a result. The form is built from that intent,
        // saved through the tick menu item, and its result and data are handed back to home.
        val request = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddEditAccountActivity::class.java, request.intent).setup().get()
        form.findViewById<TextView>(R.id.aaea_account_name_edit_text)!!.text = name
        issuer?.let { form.findViewById<TextView>(R.id.aaea_issuer_name_edit_text)!!.text = it }
        secret?.let { form.findViewById<TextView>(R.id.aaea_account_secret_edit_text)!!.text = it }
        shadowOf(form).clickMenuItem(R.id.tmaea_action_tick)
        shadowOf(home).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    private fun accountMenu(home: HomeActivity, name: String, action: Int) {
        val list = home.findViewById<RecyclerView>(R.id.fd_recycler_view)!!
        // Exact 1080×1920 specs give the rows a real size, so they exist as children that can be
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText(name) != null }
            .findViewById<View>(R.id.roebi_item_context_menu_action)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The item click is sent straight to the popup's listener.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action))
        menu.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settings -> Backups -> the app's cloud: its first sync, after the user's consent. */
    private fun firstCloudSync(): AccountBackupDetailActivity {
        val backups = openBackups()
        tapMethod(backups, 3)
        val next = shadowOf(backups).nextStartedActivity
        assertEquals(AccountBackupDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(AccountBackupDetailActivity::class.java, next).setup().get()
        // Earlier toasts are cleared, so the wait ends on this sync's toast.
        ShadowToast.reset()
        detailBinding(detail).backupButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("first sync") { lastToast() != null }
        return detail
    }

    /** A new install: no files, no preferences, the application created anew; the user logs in in the set-up wizard. */
    private fun installAndLogIn() {
        // Deletes the files and both preference files, then reruns onCreate, so the app starts as
        // if newly installed.
        app.filesDir.listFiles()!!.forEach { it.deleteRecursively() }
        for (name in listOf("mf-auth-preferences", "mf-auth-secure-preferences")) app.getSharedPreferences(name, 0).edit().clear().commit()
        app.onCreate()
        val setup = startApp().get() as SetupActivity
        // Pager pages carry the tag "f" plus their position, so this returns the current page's
        // view.
        fun page() = setup.supportFragmentManager.findFragmentByTag("f${setup.setupPager.currentItem}")!!.requireView()
        page().findViewById<View>(R.id.fss_get_started_button)!!.performClick()
        settle()
        page().findViewById<View>(R.id.vmca_login_text)!!.performClick()
        page().findViewById<TextView>(R.id.vmca_email_edit_text)!!.text = "ann@example.org"
        page().findViewById<TextView>(R.id.vmca_password_edit_text)!!.text = password
        page().findViewById<View>(R.id.vmca_confirm_button)!!.performClick()
        // Login finishes off the main thread. Page 3 is the biometric page, which is skipped next.
        idleUntil("the biometric page") { setup.setupPager.currentItem == 3 }
        page().findViewById<View>(R.id.fb_skip_button)!!.performClick()
        settle()
        page().findViewById<View>(R.id.fsc_finish_button)!!.performClick()
        // After a login in the wizard, the safe opens with the account password.
        openApp(password)
    }

    /** Install 1 backs two accounts up to the cloud; install 2 logs in to the same account and syncs them down. */
    @Test
    fun secondInstallSyncsTheAccountsDown() {
        // logIn creates the account on the server. Each installAndLogIn then logs into that
        // account as a fresh install.
        logIn(premium = true)
        installAndLogIn()
        app.safeManager.addEntry(entry("alice"))
        app.safeManager.addEntry(entry("bob"))
        firstCloudSync()
        assertEquals(app.getString(R.string.toast_sync_complete), lastToast())

        installAndLogIn()
        // After the second wipe the safe is empty until the first sync brings the entries down.
        assertTrue(app.safeManager.entries.none())
        firstCloudSync()
        assertEquals(app.getString(R.string.toast_sync_complete), lastToast())
        val list = openApp(password).findViewById<RecyclerView>(R.id.fd_recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.text?.toString()?.replace(" ", ""))
        // entry("") has the same secret, so its current code, without spaces, must appear in each
        // synced row.
        val code = entry("").otp.replace(" ", "")
        for (name in listOf("alice", "bob")) {
            assertTrue(code in (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText(name) != null }.texts())
        }
    }

    @Test
    fun cloudBackupConnectSyncMergeAndDisconnect() {
        logIn(premium = true)
        val detail = firstCloudSync()
        val binding = detailBinding(detail)
        assertEquals(app.getString(R.string.toast_sync_complete), lastToast())
        val uploaded = downloadSyncFile()
        assertEquals(listOf("here"), app.safeManager.readWithSafeKey(uploaded).otpEntries.map { it.name })

        // Another device with this safe adds an entry and uploads its safe to the same account.
        val other = SafeManager(app, uploaded)
        assertTrue(other.readSafe("safe-pass"))
        Thread.sleep(5)
        other.addEntry(entry("elsewhere"))
        // The private safeFile field is read by reflection to get the changed safe's bytes for
        // upload.
        val bytes = SafeFile.toByteArray(SafeManager::class.java.getDeclaredField("safeFile").apply { isAccessible = true }.get(other) as SafeFile)
        call<Boolean> { ok, err -> MfaCloudClient(app).uploadFile(AuthManager(), SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED), bytes, true, ok, err) }

        ShadowToast.reset()
        binding.backupButton.performClick()
        idleUntil("second sync") { lastToast() == app.getString(R.string.toast_sync_complete) }
        // The sync merges both sides: the local safe gains "elsewhere" and keeps "here".
        assertEquals(listOf("elsewhere", "here"), app.safeManager.safe.otpEntries.map { it.name }.sorted())

        // The auto-backup row is toggled off. List position 1 of the frequency dialog is saved as
        // DAILY, as the check shows.
        binding.autoBackupOnSaveItem.root.performClick()
        binding.frequencyItem.root.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        savedMethod().let { assertEquals(false, it.autoBackupOnSave); assertEquals(BackupFrequency.DAILY, it.frequency) }

        binding.clearDataButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Clearing the data must remove every file of the account from the cloud.
        idleUntil("clear data") { lastToast() == app.getString(R.string.toast_remove_complete) }
        assertEquals(0, call<List<MfaAccountData>> { ok, err -> MfaCloudClient(app).getFiles(true, ok, err) }.size)

        binding.disconnectButton.performClick()
        // Disconnecting empties the token and closes the detail screen.
        assertEquals("", savedMethod().token)
        assertTrue(detail.isFinishing)
    }

    /** A premium user whose safe syncs to the cloud taps the dashboard's sync button: the safe is uploaded. */
    @Test
    fun dashboardSyncButtonSyncsAndAsksForPremium() {
        logIn(premium = true)
        connectCloud()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With premium, the premium badge on the sync button is hidden.
        assertEquals(android.view.View.GONE, home.menuSyncButtonPremium.visibility)
        home.menuSyncButton.performClick()
        idleUntil("dashboard sync") { savedMethod().syncCompletedTimestamp > 0 }
        assertEquals(listOf("here"), app.safeManager.readWithSafeKey(downloadSyncFile()).otpEntries.map { it.name })
    }

    /** The cloud answers every call with a server error: the dashboard's sync shows it and the button is ready again. */
    @Test
    fun dashboardSyncButtonShowsServerError() {
        logIn(premium = true)
        connectCloud()
        // Answers every path with 500 and no body. The URL property is switched after logIn, so
        // only later calls reach this server.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        System.setProperty("mfauth.cloud.url", "http://127.0.0.1:${failing.address.port}/api/v1/")
        try {
            val home = openApp()
            home.menuSyncButton.performClick()
            // The sync reports the common error message, then the button must be clickable again
            // with no animation, and no sync time is saved.
            idleUntil("sync error") { lastToast() == BaseResponse.BAD_DEFAULT_COMMON.message }
            assertTrue(home.menuSyncButton.isClickable)
            assertNull(home.menuSyncButton.animation)
            assertEquals(0L, savedMethod().syncCompletedTimestamp)
        } finally {
            failing.stop(0)
        }
    }

    /** A premium user whose safe syncs to the cloud adds, edits and deletes accounts: each change reaches the cloud. */
    @Test
    fun accountChangesSyncToTheCloudOnTheirOwn() {
        logIn(premium = true)
        connectCloud()
        lateinit var home: HomeActivity
        // Unlocking the app starts a sync by itself.
        assertEquals(listOf("here"), syncedAfter("sync on unlock") { home = openApp() })
        assertEquals(listOf("carol", "here"), syncedAfter("sync after add") {
            home.tapAddMenu(R.id.fd_fab_add_manual)
            saveForm(home, "carol", "Acme", "JBSWY3DPEHPK3PXP")
        })
        assertEquals(listOf("carol", "hero"), syncedAfter("sync after edit") {
            // Renaming "here" to "hero" replaces it in the cloud copy.
            accountMenu(home, "here", R.id.rioeba_edit_action)
            saveForm(home, "hero")
        })
        assertEquals(listOf("carol"), syncedAfter("sync after delete") {
            accountMenu(home, "hero", R.id.rioeba_delete_action)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        })
    }

    /** An automatic sync runs a connected method that backs up on save, else one whose backup frequency is due. */
    @Test
    fun automaticSyncRules() {
        val method = AccountBackupMethod.defaultList().first { it.id == 3 }.apply { token = "mfa-auth" }
        val hoursAgo = { hours: Long -> System.currentTimeMillis() - hours * 3600_000 }
        // With a token set and the defaults left alone, both automatic paths are allowed.
        assertTrue(method.isAutoBackupOnSaveAllowed)
        method.autoBackupOnSave = false
        assertEquals(false, method.isAutoBackupOnSaveAllowed)
        assertTrue(method.isPeriodicSyncAllowed)
        // DAILY: a backup 21 hours ago is not yet due, one 23 hours ago is.
        method.apply { frequency = BackupFrequency.DAILY; lastBackupDate = hoursAgo(21) }
        assertEquals(false, method.isPeriodicSyncAllowed)
        method.lastBackupDate = hoursAgo(23)
        assertTrue(method.isPeriodicSyncAllowed)
        // WEEKLY is not due after 23 hours, and NONE is not due either.
        method.apply { frequency = BackupFrequency.WEEKLY }
        assertEquals(false, method.isPeriodicSyncAllowed)
        method.apply { frequency = BackupFrequency.NONE }
        assertEquals(false, method.isPeriodicSyncAllowed)
        // An empty token blocks both paths, whatever the other settings are.
        method.apply { frequency = BackupFrequency.DAILY; autoBackupOnSave = true; token = "" }
        assertEquals(false, method.isAutoBackupOnSaveAllowed || method.isPeriodicSyncAllowed)
    }

    @Test
    fun backupsWithoutPremiumGoToUpgrade() {
        logIn(premium = false)
        val backups = openBackups()
        tapMethod(backups, 3)
        assertEquals(MfaCloudUpgradeActivity::class.java.name, shadowOf(backups).nextStartedActivity.component!!.className)
        tapMethod(backups, 2)
        assertEquals(MfaCloudUpgradeActivity::class.java.name, shadowOf(backups).nextStartedActivity.component!!.className)
        // Neither tap connected a method, so every token stays empty.
        assertTrue(app.appSettings.dataToolSettings.accountBackupMethodList.none { it.token.isNotEmpty() })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Without premium the premium badge shows, and the sync button sends the user to the
        // upgrade screen with a toast.
        assertEquals(android.view.View.VISIBLE, home.menuSyncButtonPremium.visibility)
        home.menuSyncButton.performClick()
        assertEquals(MfaCloudUpgradeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(app.getString(R.string.error_premium_required), lastToast())
    }

    /** Google sign-in hands back an account (kept in Play services' own storage); Drive is the stand-in server. */
    @Test
    fun driveBackupConnectSyncMergeClearAndDisconnect() {
        logIn(premium = true)
        val drive = DriveStandInServer()
        System.setProperty(DriveStandInServer.ROOT_URL_PROPERTY, drive.start())
        try {
            val backups = openBackups()
            tapMethod(backups, 2)
            val signIn = shadowOf(backups).nextStartedActivityForResult
            // The sign-in account is saved in the sign-in storage and handed back as the result of
            // the started sign-in activity.
            val account = GoogleSignInAccount.fromAccount(Account("ann@example.org", "com.google"))
            Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
            shadowOf(backups).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(backups).nextStartedActivity
            assertEquals(AccountBackupDetailActivity::class.java.name, next.component!!.className)
            val detail = Robolectric.buildActivity(AccountBackupDetailActivity::class.java, next).setup().get()
            // Connecting creates the sync folder on the Drive server.
            idleUntil("drive listing") { drive.files().any { it.name == "MFAuthSync" } }

            detailBinding(detail).backupButton.performClick()
            idleUntil("drive sync") { savedMethod().syncCompletedTimestamp > 0 }
            val synced = SafeManager(app, SafeFile.toSafeFile(drive.files().first { it.name.startsWith("mf-auth") }.content))
            // The uploaded safe opens with the password held in the credentials file uploaded next
            // to it.
            assertTrue(synced.readSafe(String(drive.files().first { it.name == "creds.v1_2.json" }.content)))
            assertEquals(listOf("here"), synced.safe.otpEntries.map { it.name })

            // Another device with this safe adds an entry and uploads its safe to the same folder.
            Thread.sleep(5)
            synced.addEntry(entry("elsewhere"))
            val bytes = SafeFile.toByteArray(SafeManager::class.java.getDeclaredField("safeFile").apply { isAccessible = true }.get(synced) as SafeFile)
            // Uses the same parents as the uploaded safe, so the other device's file lands in the
            // same folder.
            val folder = drive.files().first { it.name.startsWith("mf-auth") }.parents
            // A separate Drive client with no credentials uploads as the other device.
            Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null).setRootUrl(drive.url()).setApplicationName("other device").build().files().create(
                com.google.api.services.drive.model.File().setName(SafeManager.getFileInfo(FileInfo.Type.ENCRYPTED).toString()).setParents(folder),
                ByteArrayContent("application/json", bytes)).execute()

            ShadowToast.reset()
            detailBinding(detail).backupButton.performClick()
            idleUntil("drive merge") { lastToast() == app.getString(R.string.toast_sync_complete) }
            assertEquals(listOf("elsewhere", "here"), app.safeManager.safe.otpEntries.map { it.name }.sorted())

            detailBinding(detail).clearDataButton.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idleUntil("drive clear data") { lastToast() == app.getString(R.string.toast_remove_complete) }
            // After clearing, no JSON file is left on the server.
            assertEquals(listOf<String>(), drive.files().filter { it.mimeType == "application/json" }.map { it.name })

            detailBinding(detail).disconnectButton.performClick()
            assertEquals("", savedMethod().token)
            assertTrue(detail.isFinishing)
        } finally {
            // Runs even when an assertion fails, so the server stops and the property is cleared.
            drive.stop()
            System.clearProperty(DriveStandInServer.ROOT_URL_PROPERTY)
        }
    }
}

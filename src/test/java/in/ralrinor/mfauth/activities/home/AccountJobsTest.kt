/*
 * Drives the home dashboard through Robolectric as a set-up user who starts with two accounts: a
 * time-based "alice" and a counter-based "bob", both made from the same secret bytes. Each test
 * launches HomeActivity and works one feature: the list, the add menu, the row popup, the sort
 * menu, search, labels or icons. It then checks both the shown texts and what safeManager holds.
 * Activities started for a result do not run by themselves, so the helpers take the next started
 * intent, build that activity by hand and pass its result back to home. Idling the main looper
 * after each step lets posted UI work finish before the assertions.
 */
package `in`.ralrinor.mfauth.activities.home

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.lifecycle.ProcessCameraProvider
import camera.standin.BackCamera
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.ui.scanner.BarCodeScannerActivity
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import app.storage.AppDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import setup.settle
import setup.shownTexts
import setup.startApp
import setup.tapAddMenu
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** The dashboard's account jobs, each run from the launcher as a set-up user. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A getter rather than a stored value, so each access fetches the application from
     * RuntimeEnvironment at call time.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication
    /**
     * Shared otpauth text for the scanning tests, which later look up an entry named "dave".
     */
    private val uri = "otpauth://totp/Example:dave?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Example"

    /**
     * The !! makes a missing view fail the test at the lookup itself, not at some later use.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Holds the PNG files written by qrPng; JUnit removes the folder after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // Marks setup as done, so the launch lands on the dashboard as a set-up user's would.
        AppDataStore.setSetupComplete()
        // The safe is read first so that the two entries below are added to the loaded safe.
        app.safeManager.readSafe()
        app.safeManager.addEntry(OtpEntry(TotpInfo("12345678901234567890".toByteArray()), "alice", "Example"))
        // The counter-based entry uses the same bytes as alice; the tests expect its code to read
        // "755224" before any increment.
        app.safeManager.addEntry(OtpEntry(HotpInfo("12345678901234567890".toByteArray()), "bob", "Corp"))
    }

    /**
     * The cast fails the test at once if the launch ends on some other activity.
     */
    private fun launch() = startApp().get() as HomeActivity

    /**
     * Forces a measure and layout pass at an exact 1080x1920, so the RecyclerView binds and
     * attaches rows. Callers call this again after each change so they read fresh children, not
     * rows from before the change.
     */
    private fun list(home: HomeActivity) = home.v<RecyclerView>(R.id.fd_recycler_view).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun row(home: HomeActivity, name: String): View {
        val list = list(home)
        // Searches only the rows laid out on screen and throws NoSuchElementException when no row
        // shows the name.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in shownTexts(it) }
    }

    /**
     * The cast limits this helper to the default row design; any other holder type fails here.
     */
    private fun binding(home: HomeActivity, name: String) =
        (list(home).getChildViewHolder(row(home, name)) as app.otp.adapter.OtpEntryViewHolder).binding

    /**
     * Needs a preceding tap that started AddEditAccountActivity for a result. It builds the form
     * from that intent, lets the caller fill it and taps the tick. The form is returned so callers
     * can check whether it was refused.
     */
    private fun finishForm(home: HomeActivity, fill: (Activity) -> Unit): AddEditAccountActivity {
        val request = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddEditAccountActivity::class.java, request.intent).setup().get()
        fill(form)
        shadowOf(form).clickMenuItem(R.id.tmaea_action_tick)
        ShadowLooper.idleMainLooper()
        // A refused form stays open and sends no result, so home receives nothing and its list
        // stays as it was.
        if (form.isFinishing) {
            shadowOf(home).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            ShadowLooper.idleMainLooper()
        }
        return form
    }

    /**
     * Opens the row's overflow popup and calls its item listener directly with the given action
     * id, then dismisses the popup.
     */
    private fun popup(home: HomeActivity, name: String, action: Int) {
        row(home, name).v<View>(R.id.roebi_item_context_menu_action).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action))
        menu.dismiss()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Draws a 400x400 image with black pixels where the QR matrix bit is set and white elsewhere.
     * A null text gives an all-white image with no code in it. The name comes from
     * text.hashCode(), which is 0 for null.
     */
    private fun qrPng(text: String?): File {
        val picture = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 400, 400) }
        for (y in 0 until 400) for (x in 0 until 400) picture.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xffffff)
        return File(folder.root, "${text.hashCode()}.png").apply { ImageIO.write(picture, "png", this) }
    }

    @Test
    fun listShowsLiveCodesAndCopiesOne() {
        val home = launch()
        val shown = shownTexts(list(home))
        val alice = app.safeManager.entries.first { it.name == "alice" }
        // Alice's code changes with time, so it is read from her entry, and its spaces are
        // stripped as the other shown texts are compared.
        assertTrue(shown.containsAll(listOf("alice", "Example", "bob", "755224", alice.otp.replace(" ", ""))))

        // Tapping a row copies its code; bob's counter code is fixed, so the clipboard and toast
        // texts can be checked exactly.
        row(home, "bob").performClick()
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("755224", clip.getItemAt(0).text)
        assertEquals(home.getString(R.string.toast_code_copied_success, "755224"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addMenuFansOutItsButtonsAndFoldsThemBack() {
        val home = launch()
        val add = home.v<View>(R.id.fd_fab_add)
        val buttons = listOf(R.id.fd_fab_add_manual, R.id.fd_fab_bar_code, R.id.fd_fab_scan).map { home.v<View>(it) }
        // When folded, all three buttons sit at the add button's top edge with no translation.
        assertTrue(buttons.all { it.isShown && it.translationY == 0f && it.top == add.top })
        add.performClick()
        settle()
        // When opened, each button is lifted by its own dimension: standard_55, standard_105 and
        // standard_155 upward, as negative translationY.
        val offsets = listOf(R.dimen.standard_55, R.dimen.standard_105, R.dimen.standard_155).map { -home.resources.getDimension(it) }
        assertEquals(offsets, buttons.map { it.translationY })
        add.performClick()
        settle()
        assertTrue(buttons.all { it.translationY == 0f })
    }

    @Test
    fun sortByIssuerFlipsAndIsKept() {
        val home = launch()
        fun sortBy(id: Int): List<String> {
            shadowOf(home).clickMenuItem(R.id.tmdf_action_sort)
            val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
            menu.dismiss()
            ShadowLooper.idleMainLooper()
            // Only the account names are kept, so issuer and code texts don't affect the order
            // check.
            return shownTexts(list(home)).filter { it == "alice" || it == "bob" }
        }
        // Corp sorts before Example, so the first pick lists bob then alice; the second pick of
        // the same item reverses that.
        assertEquals(listOf("bob", "alice"), sortBy(R.id.pmas_sort_issuer))
        assertEquals(listOf("alice", "bob"), sortBy(R.id.pmas_sort_issuer))
        // The reversed choice is stored in the sort preferences as ISSUER_DESC, not just applied
        // to the list.
        assertEquals(SafeSortPreferences.SortOrder.ISSUER_DESC, app.safeManager.sortPreferences.sortOrder)
    }

    @Test
    fun addByHandRefusesBadInputThenAdds() {
        val home = launch()
        home.tapAddMenu(R.id.fd_fab_add_manual)
        // An empty form is refused: it stays open and shows the required-field error on the
        // account name input.
        val refused = finishForm(home) { }
        assertFalse(refused.isFinishing)
        assertEquals(home.getString(R.string.error_field_required),
            refused.v<TextInputLayout>(R.id.aaea_account_name_text_input).error.toString())

        home.tapAddMenu(R.id.fd_fab_add_manual)
        // A name and issuer with the secret "abc1" are refused with the invalid-secret toast, and
        // the form stays open.
        val badSecret = finishForm(home) {
            it.v<TextView>(R.id.aaea_account_name_edit_text).text = "carol"
            it.v<TextView>(R.id.aaea_issuer_name_edit_text).text = "Acme"
            it.v<TextView>(R.id.aaea_account_secret_edit_text).text = "abc1"
        }
        assertFalse(badSecret.isFinishing)
        assertEquals(home.getString(R.string.error_secret_invalid), ShadowToast.getTextOfLatestToast())

        home.tapAddMenu(R.id.fd_fab_add_manual)
        // Each attempt first taps the add menu again, since every form needs its own started
        // request.
        finishForm(home) {
            it.v<TextView>(R.id.aaea_account_name_edit_text).text = "carol"
            it.v<TextView>(R.id.aaea_issuer_name_edit_text).text = "Acme"
            it.v<TextView>(R.id.aaea_account_secret_edit_text).text = "JBFHX9CSUMMI2IFV"
        }
        assertEquals(home.getString(R.string.toast_account_added_success), ShadowToast.getTextOfLatestToast())
        assertTrue("carol" in shownTexts(list(home)))
    }

    @Test
    fun editThenDeleteAfterConfirm() {
        val home = launch()
        // Edit opens the same form with bob's fields filled in.
        popup(home, "bob", R.id.rioeba_edit_action)
        finishForm(home) {
            assertEquals("bob", it.v<TextView>(R.id.aaea_account_name_edit_text).text.toString())
            it.v<TextView>(R.id.aaea_account_name_edit_text).text = "bobby"
        }
        assertEquals(home.getString(R.string.toast_account_updated_success), ShadowToast.getTextOfLatestToast())
        assertTrue("bobby" in shownTexts(list(home)))
        // Still two entries after renaming, so the edit replaced bob instead of adding a copy.
        assertEquals(2, app.safeManager.entries.count())

        // In this dialog, the delete is confirmed with BUTTON_NEGATIVE.
        popup(home, "bobby", R.id.rioeba_delete_action)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(app.safeManager.entries.firstOrNull { it.name == "bobby" })
        assertFalse("bobby" in shownTexts(list(home)))
    }

    @Test
    fun addByCameraAfterPermission() {
        // BackCamera is installed before launch so it is in place when the scanner binds the
        // camera.
        BackCamera.install()
        val home = launch()
        home.tapAddMenu(R.id.fd_fab_bar_code)
        // Only the CAMERA permission is asked for before the scanner is started.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // 0 is PackageManager.PERMISSION_GRANTED, the result the granted permission would report.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        ShadowLooper.idleMainLooper()

        val request = shadowOf(home).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(BarCodeScannerActivity::class.java, request.intent).setup().get()
        // Blocks until the camera provider future completes, so the scanner has its camera before
        // frames are shown.
        ProcessCameraProvider.getInstance(app).get()
        ShadowLooper.idleMainLooper()
        fun show(file: File, timestamp: Long) {
            val frame = BackCamera.show(scanner, file, timestamp)
            // Polls up to 100 times at 50 ms, about five seconds in all, until the frame is
            // closed, and idles the looper between polls.
            for (i in 0 until 100) if (!frame.isClosed) Thread.sleep(50).also { ShadowLooper.idleMainLooper() }
            ShadowLooper.idleMainLooper()
        }
        // A blank frame holds no code, so the scanner keeps running; the later frame gets a larger
        // timestamp.
        show(qrPng(null), 1)
        assertFalse(scanner.isFinishing)
        show(qrPng(uri), 2)
        assertTrue(scanner.isFinishing)
        // The scanner's result is passed to home by hand, which adds the scanned account to the
        // safe.
        shadowOf(home).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        ShadowLooper.idleMainLooper()
        val dave = app.safeManager.entries.first { it.name == "dave" }
        assertTrue(shownTexts(list(home)).containsAll(listOf("dave", dave.otp.replace(" ", ""))))
    }

    @Test
    fun addFromPickedImages() {
        val home = launch()
        home.tapAddMenu(R.id.fd_fab_scan)
        val request = shadowOf(home).nextStartedActivityForResult
        // Scanning a file opens the system document picker and expects a picked image back.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        fun pick(file: File): Intent {
            val picked = Uri.parse("content://media.test/${file.name}")
            // The shadow content resolver serves the PNG file for the made-up content URI, so the
            // picker result can be read.
            shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { file.inputStream() }
            return Intent().setData(picked)
        }
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, pick(qrPng(null)))
        ShadowLooper.idleMainLooper()
        // An image without a QR code shows the scan error toast.
        assertEquals(home.getString(R.string.error_qr_code_scan), ShadowToast.getTextOfLatestToast())

        home.tapAddMenu(R.id.fd_fab_scan)
        val bad = shadowOf(home).nextStartedActivityForResult
        // A readable QR code with an otpauth text whose secret is "abc1" ends in the add-failure
        // toast.
        shadowOf(home).receiveResult(bad.intent, Activity.RESULT_OK, pick(qrPng("otpauth://totp/eve?secret=abc1")))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast(home.getString(R.string.error_account_add)))
        // The entry count stays at two, so nothing was saved from the failed add.
        assertEquals(2, app.safeManager.entries.count())

        home.tapAddMenu(R.id.fd_fab_scan)
        val again = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(again.intent, Activity.RESULT_OK, pick(qrPng(uri)))
        ShadowLooper.idleMainLooper()
        assertTrue("dave" in shownTexts(list(home)))
    }

    @Test
    fun nextHotpCodeIsShownAndKept() {
        val home = launch()
        // Tapping increment moves bob's counter one step forward.
        binding(home, "bob").roebiAccountIncrementCounter.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("287082" in shownTexts(row(home, "bob")))
        // Reloading the safe from storage shows that the new code was saved, not just shown.
        app.safeManager.readSafe()
        assertEquals("287082", app.safeManager.entries.first { it.name == "bob" }.otp)
    }

    @Test
    fun tapRevealsCodeForAWhile() {
        // With tap-to-reveal on, codes show as dashes until tapped.
        app.appSettings.personalizationSettings.tapToReveal = true
        val home = launch()
        assertTrue("------" in shownTexts(row(home, "bob")))
        binding(home, "bob").roebiCodeTextView.performClick()
        assertTrue("755224" in shownTexts(row(home, "bob")))
        // After 15 seconds of looper time the revealed code is hidden again.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue("------" in shownTexts(row(home, "bob")))
    }

    @Test
    fun searchFiltersTheList() {
        val home = launch()
        val search = shadowOf(home).optionsMenu.findItem(R.id.tmdf_action_search).actionView as SearchView
        // Typing "bo" into the search view leaves only bob among the two account names.
        search.setQuery("bo", false)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("bob"), shownTexts(list(home)).filter { it == "alice" || it == "bob" })
    }

    @Test
    fun assignNewLabelFromTheRow() {
        val home = launch()
        binding(home, "bob").roebiLeftOptionAssignLabel.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // In the label dialog, add creates a label named by content_description_new_label, and
        // done assigns it to bob.
        dialog.findViewById<View>(R.id.dml_add_label)!!.performClick()
        dialog.findViewById<View>(R.id.dml_done)!!.performClick()
        ShadowLooper.idleMainLooper()
        val label = home.getString(R.string.content_description_new_label)
        val tag = app.safeManager.tagEntries.first { it.name == label }
        assertEquals(tag.UUID, app.safeManager.entries.first { it.name == "bob" }.tagId)
        // The label's name is checked with its spaces removed, as the shown texts are compared.
        assertTrue(label.replace(" ", "") in shownTexts(list(home)))
    }

    @Test
    fun addedAccountGetsBundledIconElseInitials() {
        val home = launch()
        // The GitHub issuer should get a bundled icon; the Example issuer has none bundled here
        // and falls back to initials.
        for (text in listOf("otpauth://totp/GitHub:erin?secret=JBFHX9CSUMMI2IFV&issuer=GitHub", uri)) {
            home.tapAddMenu(R.id.fd_fab_scan)
            val request = shadowOf(home).nextStartedActivityForResult
            // The URI is built from the text's hash, so each pass registers its own image.
            val picked = Uri.parse("content://media.test/${text.hashCode()}")
            val png = qrPng(text)
            shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            ShadowLooper.idleMainLooper()
        }
        val bundled = app.assets.open("icons/GitHub.svg").readBytes()
        assertTrue(bundled.contentEquals(app.safeManager.entries.first { it.name == "erin" }.imageBytes(app)))
        val initials = app.safeManager.entries.first { it.name == "dave" }.imageBytes(app)!!
        // Bytes 1 to 3 of every PNG file read "PNG", so this shows the initials image is a PNG.
        assertEquals("PNG", String(initials, 1, 3))
    }
}

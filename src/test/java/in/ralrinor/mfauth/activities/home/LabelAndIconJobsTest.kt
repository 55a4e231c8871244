/*
 * Drives HomeActivity under Robolectric as a user whose setup is done, and checks that label and
 * icon changes reach both the stored safe and the shown list. Before each test, setUp seeds the
 * safe with two labels and two entries, and only bob carries a label. Helpers lay out a
 * RecyclerView at a fixed size so that rows exist, find rows by their shown text, and act through
 * row popup menus. The form and chooseIcon helpers follow the start-for-result chain: they take
 * the activity the parent started, build it from that intent, tick it and feed its result back, so
 * each must be called right after the click that starts it. The entry helper re-reads the safe, so
 * assertions check saved data.
 */
package `in`.ralrinor.mfauth.activities.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppDataStore
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.account.AccountIconChooserActivity
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.TagEntry
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import setup.shownTexts
import setup.startApp
import setup.tapAddMenu
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Labels (remove, manage) and icons (choose, upload, kept on edit) from the launcher as a set-up user. */
@RunWith(RobolectricTestRunner::class)
class LabelAndIconJobsTest {
    /**
     * A getter, so every use fetches the application of the current test instead of holding one
     * across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication
    /**
     * Kept as a field because its UUID is compared later; setUp stores it and tags bob with it.
     */
    private val work = TagEntry("Work", "#16a085")

    /**
     * A failed lookup throws right here, so a missing view id fails the test at the lookup instead
     * of later.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Runs tasks already posted to the main looper; clicks whose effects are posted need this
     * before anything is asserted.
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    @Before
    fun setUp() {
        // Marks setup as done so the app opens on the home screen that launch casts to.
        AppDataStore.setSetupComplete()
        // Loads the safe before the label and entry saves below change it.
        app.safeManager.readSafe()
        // Work is the label in use; Spare is unused and gets deleted in the label-management test.
        app.safeManager.saveTagEntries(IdentityLinkedMap<TagEntry>().apply { add(work); add(TagEntry("Spare", "#f1c40f")) })
        app.safeManager.addEntry(OtpEntry(TotpInfo("12345678901234567890".toByteArray()), "alice", "Example"))
        // bob is the only labelled entry, so "Work" can appear in the list only through bob's row.
        app.safeManager.addEntry(OtpEntry(HotpInfo("12345678901234567890".toByteArray()), "bob", "Corp", work.UUID))
    }

    private fun launch() = startApp().get() as HomeActivity

    /**
     * Measures and lays out at a fixed 1080x1920, so the list binds and attaches its rows;
     * childCount only sees attached rows.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * first throws if no attached row shows the text, which fails the test.
     */
    private fun rowOf(list: RecyclerView, text: String): View =
        laidOut(list).let { (0 until it.childCount).map(it::getChildAt).first { row -> text in shownTexts(row) } }

    private fun list(home: HomeActivity) = laidOut(home.v(R.id.fd_recycler_view))

    /**
     * Each call to list returns the same RecyclerView, so getChildViewHolder is handed a row that
     * belongs to it.
     */
    private fun binding(home: HomeActivity, name: String) =
        (list(home).getChildViewHolder(rowOf(list(home), name)) as app.otp.adapter.OtpEntryViewHolder).binding

    /**
     * Opens the row's overflow menu, then calls its item listener directly with the [action] item,
     * as if the user had picked it.
     */
    private fun popup(home: HomeActivity, name: String, action: Int) {
        rowOf(list(home), name).v<View>(R.id.roebi_item_context_menu_action).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action))
        menu.dismiss()
        idle()
    }

    /** Opens the form that [home] started, runs [fill] on it, ticks it and hands the result back. */
    private fun form(home: HomeActivity, fill: (AddEditAccountActivity) -> Unit) {
        // Taking the start request also removes it, so each call must follow exactly one start
        // from [home].
        val request = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddEditAccountActivity::class.java, request.intent).setup().get()
        fill(form)
        shadowOf(form).clickMenuItem(R.id.tmaea_action_tick)
        idle()
        // Passes back the original request intent so [home] matches the result to its request.
        shadowOf(home).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()
    }

    /** From the form's icon, opens the chooser, runs [pick] on it, ticks (or [closes][close]) it and hands the result back. */
    private fun chooseIcon(form: AddEditAccountActivity, close: Int = R.id.tmaea_action_tick, pick: (AccountIconChooserActivity) -> Unit) {
        form.v<View>(R.id.aaea_account_icon_edit).performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(AccountIconChooserActivity::class.java, request.intent).setup().get()
        pick(chooser)
        // With android.R.id.home the chooser is left through the up button instead of the tick.
        shadowOf(chooser).clickMenuItem(close)
        shadowOf(form).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
    }

    /**
     * Re-reads the safe each time; first throws if no entry has that name.
     */
    private fun entry(name: String) = app.safeManager.readSafe().let { app.safeManager.entries.first { it.name == name } }

    @Test
    fun removeLabelFromTheRow() {
        val home = launch()
        assertTrue("Work" in shownTexts(list(home)))
        // Removing the label must clear bob's stored tag and drop "Work" from the list.
        popup(home, "bob", R.id.rioeba_remove_label_action)
        assertNull(entry("bob").tagId)
        assertFalse("Work" in shownTexts(list(home)))
    }

    @Test
    fun manageLabelsRenameRecolourAndDelete() {
        val home = launch()
        // The assign-label option on bob's row opens the label dialog used below.
        binding(home, "bob").roebiLeftOptionAssignLabel.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val labels = dialog.findViewById<RecyclerView>(R.id.dml_recycler_view)!!
        rowOf(labels, "Spare").v<View>(R.id.rlvi_delete).performClick()
        rowOf(labels, "Work").v<View>(R.id.rlvi_edit).performClick()
        // Advances the clock 200 ms so delayed tasks from the edit click run before the text is
        // set.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        rowOf(labels, "Work").v<TextView>(R.id.rlvi_label_text).text = "Job"
        // The row is now found under its new name.
        rowOf(labels, "Job").v<View>(R.id.rlvi_label_color).performClick()
        idle()
        val picker = (home.supportFragmentManager.findFragmentByTag("ColorPickerDialog") as DialogFragment).dialog!!
        // Clicks the first colour swatch in the picker.
        laidOut(picker.findViewById(R.id.dcp_recycler_view)!!).getChildAt(0).performClick()
        picker.findViewById<View>(R.id.dcp_done)!!.performClick()
        idle()
        dialog.findViewById<View>(R.id.dml_done)!!.performClick()
        idle()

        app.safeManager.readSafe()
        // Only one label remains, and it keeps Work's UUID, so renaming keeps its identity; that
        // is why bob still points at it.
        assertEquals(listOf(Triple(work.UUID, "Job", "#b71540")), app.safeManager.tagEntries.map { Triple(it.UUID, it.name, it.color) })
        assertEquals(work.UUID, entry("bob").tagId)
        assertTrue("Job" in shownTexts(list(home)))
        // The row's colour strip must show the new colour.
        assertEquals(Color.parseColor("#b71540"), (binding(home, "bob").roebiLabelColorStrip.background as ColorDrawable).color)
    }

    @Test
    fun chosenBundledIconIsKeptOnAdd() {
        val home = launch()
        home.tapAddMenu(R.id.fd_fab_add_manual)
        form(home) {
            it.v<TextView>(R.id.aaea_account_name_edit_text).text = "carol"
            it.v<TextView>(R.id.aaea_issuer_name_edit_text).text = "Acme"
            it.v<TextView>(R.id.aaea_account_secret_edit_text).text = "JBFHX9CSUMMI2IFV"
            // Picks the bundled Dropbox icon by its row text.
            chooseIcon(it) { chooser -> rowOf(chooser.v(R.id.aaic_recycler_view), "Dropbox").performClick() }
            // Reopens the chooser and leaves it through up with no pick; the earlier choice must
            // survive.
            chooseIcon(it, android.R.id.home) { }
        }
        // The stored icon must be byte-for-byte the bundled asset.
        assertArrayEquals(app.assets.open("icons/Dropbox.svg").readBytes(), entry("carol").imageBytes(app))
    }

    @Test
    fun uploadedIconIsKeptThroughLaterEdits() {
        // An 8x8 PNG built in memory serves as the upload, and the same bytes are expected back.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // A custom position is set before launch; the last assertion checks that edits keep it.
        app.safeManager.replaceEntry(entry("bob").apply { customPos = 3 })
        val home = launch()
        popup(home, "bob", R.id.rioeba_edit_action)
        form(home) {
            chooseIcon(it) { chooser ->
                rowOf(chooser.v(R.id.aaic_recycler_view), chooser.getString(R.string.action_upload)).performClick()
                val upload = shadowOf(chooser).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, upload.intent.action)
                val picked = Uri.parse("content://media.test/icon.png")
                // Makes reads of the picked uri return the PNG bytes.
                shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
                shadowOf(chooser).receiveResult(upload.intent, Activity.RESULT_OK, Intent().setData(picked))
                laidOut(chooser.v(R.id.aaic_recycler_view))
            }
        }
        assertArrayEquals(png, entry("bob").imageBytes(app))

        // The second edit changes only the name; icon and position must stay.
        popup(home, "bob", R.id.rioeba_edit_action)
        form(home) { it.v<TextView>(R.id.aaea_account_name_edit_text).text = "bobby" }
        assertArrayEquals(png, entry("bobby").imageBytes(app))
        assertEquals(3, entry("bobby").customPos)
    }
}

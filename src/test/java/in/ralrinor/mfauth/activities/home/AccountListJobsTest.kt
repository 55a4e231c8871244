/*
 * Checks how the home list behaves over time and under settings: the TOTP countdown and code
 * rollover, digit grouping, compact rows, label headers and drag reordering in custom order. The
 * @Config line instruments the otp helper and model packages so their time calls go through
 * Robolectric, which lets ShadowSystemClock move the codes forward. Each test starts from the same
 * alice and bob accounts; the label tests also add a "Work" label on alice and a third, unlabelled
 * account, carol. The last test calls the list comparators directly on DTOs, without any UI.
 */
package `in`.ralrinor.mfauth.activities.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.list.*
import app.otp.adapter.OtpEntryViewHolder
import app.otp.compact.OtpEntryCompactViewHolder
import app.storage.AppDataStore
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import `in`.ralrinor.mfauth.models.safe.TagEntry
import `in`.ralrinor.mfauth.models.settings.DigitGroupMode
import `in`.ralrinor.mfauth.models.settings.MFAuthDesignMode
import `in`.ralrinor.mfauth.models.settings.PersonalizationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import setup.startApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The dashboard list's jobs: live countdown, design and grouping settings, label groups, custom order by dragging. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["in.ralrinor.mfauth.helpers.otp", "in.ralrinor.mfauth.models.otp"])
class AccountListJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication
    private val secret = "12345678901234567890".toByteArray()

    @Before
    fun setUp() {
        AppDataStore.setSetupComplete()
        app.safeManager.readSafe()
        app.safeManager.addEntry(OtpEntry(TotpInfo(secret), "alice", "Example"))
        app.safeManager.addEntry(OtpEntry(HotpInfo(secret), "bob", "Corp"))
    }

    private fun launch() = startApp().get() as HomeActivity

    /**
     * Collects texts depth-first in view order and skips any view that isn't VISIBLE along with
     * its whole subtree. Texts are kept as shown, including grouping spaces.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Measures and lays out at a fixed 1080x1920 so the children hold fresh rows after each
     * change.
     */
    private fun list(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.fd_recycler_view)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun rows(home: HomeActivity) = list(home).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun holder(home: HomeActivity, name: String) =
        list(home).getChildViewHolder(rows(home).first { name in texts(it) }) as OtpEntryViewHolder

    /**
     * Opens the sort menu and calls its item listener directly with the chosen id, then idles so
     * the list is rebuilt.
     */
    private fun sortBy(home: HomeActivity, id: Int) {
        shadowOf(home).clickMenuItem(R.id.tmdf_action_sort)
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
        menu.dismiss()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun countdownTicksEverySecondAndCodeRollsWithThePeriod() {
        val home = launch()
        val before = app.safeManager.entries.first { it.name == "alice" }.otp
        // Moves the clock just past the next 30-second boundary. For example, with 12,000 ms left
        // it advances 12,200 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(TotpInfo.getMillisTillNextRotation(30) + 200))
        // One second of looper time lets the tick run and pick up the new code.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val after = app.safeManager.entries.first { it.name == "alice" }.otp
        assertNotEquals(before, after)
        assertTrue(after in texts(holder(home, "alice").itemView).map { it.replace(" ", "") })
        val progress = holder(home, "alice").binding.roebiProgress
        val first = progress.progress
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        // Over three more seconds the progress value must grow by more than 5.
        assertTrue(progress.progress > first + 5)
    }

    @Test
    fun rowsFollowDigitGroupingAndCompactDesign() {
        app.appSettings.personalizationSettings.apply {
            // TWO grouping with the compact design shows bob's code as "75 52 24" in an
            // OtpEntryCompactViewHolder.
            digitGroupMode = DigitGroupMode.TWO
            accountDesignMode = MFAuthDesignMode.COMPACT
        }
        val home = launch()
        val bob = list(home).getChildViewHolder(rows(home).first { "bob" in texts(it) })
        assertTrue(bob is OtpEntryCompactViewHolder)
        assertTrue("75 52 24" in texts(bob.itemView))
    }

    @Test
    fun groupsByLabelUnderOneHeaderEachInLabelOrderAndTogglesOff() {
        val work = TagEntry("Work", "#16a085")
        // Saves a label map holding only "Work", then tags alice with it and adds an unlabelled
        // carol.
        app.safeManager.saveTagEntries(IdentityLinkedMap<TagEntry>().apply { add(work) })
        app.safeManager.replaceEntry(app.safeManager.entries.first { it.name == "alice" }.apply { tagId = work.UUID })
        app.safeManager.addEntry(OtpEntry(TotpInfo(secret), "carol", "Acme"))
        val home = launch()
        val none = home.getString(R.string.label_unlabelled)
        fun shown() = rows(home).flatMap { texts(it) }.filter { it in listOf("Work", none, "alice", "bob", "carol") }
        // By default the unlabelled header and its rows come first, then the Work header with
        // alice.
        assertEquals(listOf(none, "bob", "carol", "Work", "alice"), shown())
        sortBy(home, R.id.pmas_sort_label)
        // Label sort is picked twice; afterwards the Work group comes first.
        sortBy(home, R.id.pmas_sort_label)
        assertEquals(listOf("Work", "alice", none, "bob", "carol"), shown())
        // The group-by-label item toggles grouping off, so both headers disappear and the
        // preference is cleared.
        sortBy(home, R.id.pmas_group_by_label)
        assertEquals(listOf("alice", "bob", "carol"), shown())
        assertFalse(app.safeManager.sortPreferences.isGroupedByLabel)
    }

    @Test
    fun customOrderByDraggingIsKeptInTheSafe() {
        var home = launch()
        sortBy(home, R.id.pmas_sort_custom)
        val list = list(home)
        val bob = holder(home, "bob")
        val handle = bob.binding.roebiDragHandle
        // The handle's centre is taken relative to the list, since the touch events are sent to
        // the list.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val origin = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] - origin[0] + handle.width / 2f
        val y = at[1] - origin[1] + handle.height / 2f
        // The finger rises from bob's row to 5 pixels above alice's top edge, so bob ends above
        // alice.
        val rise = bob.itemView.top - holder(home, "alice").itemView.top + 5f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            // Every event shares the same down time, and y minus dy moves the finger upward. The
            // list is laid out again after each event so the drag is applied.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - dy, 0))
            list(home)
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // The rise is split into four equal steps between the down and up events.
        for (step in 1..4) touch(MotionEvent.ACTION_MOVE, step * rise / 4)
        touch(MotionEvent.ACTION_UP, rise)
        ShadowLooper.idleMainLooper()
        // The tick keeps the new custom order.
        shadowOf(home).clickMenuItem(R.id.tmdfco_action_tick)
        ShadowLooper.idleMainLooper()

        // Reloading shows that both the CUSTOM sort order and the new positions were saved to
        // storage.
        app.safeManager.readSafe()
        assertEquals(SafeSortPreferences.SortOrder.CUSTOM, app.safeManager.sortPreferences.sortOrder)
        assertEquals(listOf("bob", "alice"), app.safeManager.entries.sortedBy { it.customPos }.map { it.name })
        // A fresh launch shows the saved order.
        home = launch()
        assertEquals(listOf("bob", "alice"), rows(home).flatMap { texts(it) }.filter { it == "alice" || it == "bob" })
    }

    @Test
    fun dragStaysInsideItsLabelGroup() {
        val work = TagEntry("Work", "#16a085")
        app.safeManager.saveTagEntries(IdentityLinkedMap<TagEntry>().apply { add(work) })
        app.safeManager.replaceEntry(app.safeManager.entries.first { it.name == "alice" }.apply { tagId = work.UUID })
        app.safeManager.addEntry(OtpEntry(TotpInfo(secret), "carol", "Acme"))
        val home = launch()
        val adapter = list(home).adapter as AccountListAdapter
        val bob = holder(home, "bob")
        // Unlabelled header 0, bob 1, carol 2, Work header 3, alice 4
        assertFalse(adapter.moveItem(bob, 1, 0))
        // Moves onto a header or into another label's group return false and leave the list
        // unchanged.
        assertFalse(adapter.moveItem(bob, 1, 3))
        assertFalse(adapter.moveItem(bob, 1, 4))
        // A move within the same group succeeds, which puts carol ahead of bob.
        assertTrue(adapter.moveItem(bob, 1, 2))
        assertEquals(listOf("carol", "bob", "alice"), adapter.otpEntryItems.map { it.account })
    }

    @Test
    fun comparatorsOrderByFieldWithinLabelGroups() {
        val work = TagEntry("Work", "#16a085")
        val tags = IdentityLinkedMap<TagEntry>().apply { add(work) }
        // Builds a DTO whose label and custom position are set before it is wrapped.
        fun dto(name: String, issuer: String, tag: TagEntry?, pos: Int) =
            OtpEntryFullDto(app, OtpEntry(TotpInfo(secret), name, issuer).apply { tagId = tag?.UUID; customPos = pos }, tags, PersonalizationSettings())
        val all = listOf(dto("bob", "Corp", work, 0), dto("alice", "Example", work, 1), dto("carol", "Acme", null, 2))
        fun order(c: Comparator<OtpEntryFullDto>) = all.sortedWith(c).map { it.account }
        assertEquals(listOf("alice", "bob", "carol"), order(AccountAscComparator()))
        assertEquals(listOf("carol", "bob", "alice"), order(AccountDescComparator()))
        // Issuers sort Acme, Corp, Example, so carol comes before bob and then alice.
        assertEquals(listOf("carol", "bob", "alice"), order(IssuerAscComparator()))
        assertEquals(listOf("alice", "bob", "carol"), order(IssuerDescComparator()))
        // Carol has no label and sorts first. Bob and alice share Work and stay in their listed
        // order.
        assertEquals(listOf("carol", "bob", "alice"), order(LabelAscComparator()))
        assertEquals(listOf("bob", "alice", "carol"), order(LabelDescComparator()))
        // Positions 0, 1 and 2 give bob, alice, carol.
        assertEquals(listOf("bob", "alice", "carol"), order(CustomPosComparator()))
        // The grouped comparators put the unlabelled carol first and then order the Work group by
        // the named field. By name ascending that is alice then bob.
        assertEquals(listOf("carol", "alice", "bob"), order(AccountTiebreakComparator(GroupedAccountAscLabelComparator())))
        assertEquals(listOf("carol", "bob", "alice"), order(AccountDescTiebreakComparator(GroupedAccountDescLabelComparator())))
        assertEquals(listOf("carol", "bob", "alice"), order(IssuerTiebreakComparator(GroupedIssuerAscLabelComparator())))
        // Within Work, issuer descending puts Example before Corp: alice then bob.
        assertEquals(listOf("carol", "alice", "bob"), order(IssuerDescTiebreakComparator(GroupedIssuerDescLabelComparator())))
        // Within Work, custom positions 0 and 1 keep bob before alice.
        assertEquals(listOf("carol", "bob", "alice"), order(CustomPosTiebreakComparator(GroupedCustomLabelComparator())))
    }
}

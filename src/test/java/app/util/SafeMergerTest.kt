/*
 * Builds in-memory safes and checks which entry names are left after SafeMerger's mergeSafe and
 * syncSafe. A copy of an entry keeps its uuid, so both operations see it as the same entry.
 * syncSafe compares creation times with the last sync: entries made after it on either side
 * survive, and an older remote entry missing locally is dropped under FORCE_SYNC but kept under
 * NO_DELETE.
 */
package app.util

import android.app.Application
import app.util.SafeMerger.Companion.mergeSafe
import app.util.SafeMerger.Companion.syncSafe
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeMergeMode
import `in`.ralrinor.mfauth.models.safe.SafeSyncMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeMergerTest {
    private fun entry(name: String, createdAt: Long = System.currentTimeMillis()) =
        OtpEntry(TotpInfo("12345678901234567890".toByteArray()), name, "Example").apply {
            // The creation time is written into the private backing field by reflection, so a test
            // can place an entry before or after the last sync.
            OtpEntry::class.java.getDeclaredField("_createdAtTimestamp").apply { isAccessible = true }.set(this, createdAt)
        }

    /**
     * A separate object with the same uuid and name, as the same account would appear in another
     * safe.
     */
    private fun copyOf(e: OtpEntry, createdAt: Long) = entry(e.name, createdAt).apply { uuid = e.uuid }

    private fun names(safe: Safe) = safe.otpEntries.map { it.name }.sorted()

    @Test
    fun mergeAddsOnlyEntriesNotAlreadyInTheSafe() {
        val alice = entry("alice")
        val local = Safe().apply { otpEntries.add(alice) }
        val imported = Safe().apply {
            otpEntries.add(copyOf(alice, alice.createdAtTimestamp))
            otpEntries.add(entry("bob"))
        }

        local.mergeSafe(RuntimeEnvironment.getApplication(), imported, SafeMergeMode.NO_DUPLICATES)

        // The imported copy of the existing entry is not added a second time.
        assertEquals(listOf("alice", "bob"), names(local))
    }

    @Test
    fun syncKeepsNewsFromBothSidesAndDropsWhatWasDeletedHere() {
        val lastSync = System.currentTimeMillis() - 60_000
        val before = lastSync - 60_000
        val kept = entry("kept", before)
        val deletedHere = entry("deletedHere", before)
        val addedHere = entry("addedHere")
        val addedElsewhere = entry("addedElsewhere")
        val local = Safe().apply { otpEntries.add(kept); otpEntries.add(addedHere) }
        // A function, so each syncSafe call gets its own freshly built remote safe.
        fun remote() = Safe().apply {
            otpEntries.add(copyOf(kept, before))
            otpEntries.add(copyOf(deletedHere, before))
            otpEntries.add(copyOf(addedElsewhere, addedElsewhere.createdAtTimestamp))
        }

        assertEquals(
            listOf("addedElsewhere", "addedHere", "kept"),
            names(local.syncSafe(remote(), lastSync, SafeSyncMode.FORCE_SYNC))
        )
        assertEquals(
            listOf("addedElsewhere", "addedHere", "deletedHere", "kept"),
            names(local.syncSafe(remote(), lastSync, SafeSyncMode.NO_DELETE))
        )
    }
}

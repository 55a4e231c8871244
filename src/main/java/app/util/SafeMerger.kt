/*
 * Combines safes in three ways. Merging adds another safe's new OTP entries, with the tags they
 * reference, into this safe and moves their icons into temporary storage. Syncing builds a new
 * safe from a remote one plus local changes around a timestamp. Icon enrichment moves icon bytes
 * from a file footer back onto entries.
 */
package app.util

import android.content.Context
import app.util.FileHelper.Companion.isNotNullOrEmpty
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeFile
import `in`.ralrinor.mfauth.models.safe.SafeMergeMode
import `in`.ralrinor.mfauth.models.safe.SafeSyncMode
import `in`.ralrinor.mfauth.models.safe.TagEntry
import java.util.UUID

class SafeMerger {
    companion object {
        /**
         * Returns the safe unchanged when there is no footer. An entry whose icon is missing from
         * the footer's iconData is left without an icon.
         */
        @JvmName("enrichWithIconDataOf")
        fun enrichWithIconData(safe: Safe, safeFile: SafeFile): Safe = safe.enrichWithIconData(safeFile)

        fun Safe.enrichWithIconData(safeFile: SafeFile): Safe {
            val footer = safeFile.restoreFooter() ?: return this

            otpEntries.forEach { e ->
                e.iconId?.let {
                    e.icon = footer.iconData[it]
                    // The ID is cleared even when the footer had no bytes for it, so a second call
                    // cannot restore that icon.
                    e.iconId = null
                }
            }
            return this
        }

        fun Safe.mergeSafe(
            context: Context,
            toMerge: Safe,
            mode: SafeMergeMode = SafeMergeMode.NO_DUPLICATES
        ): Safe {
            val tId = mutableListOf<UUID>()
            toMerge.otpEntries.forEach { e ->
                var isNew = false

                when (mode) {
                    // KEEP_ALL always adds the incoming entry; when has reports it already
                    // present, the incoming object gets a fresh UUID so both copies remain.
                    SafeMergeMode.KEEP_ALL -> {
                        if (otpEntries.has(e)) {
                            e.uuid = UUID.randomUUID()
                        }
                        isNew = true
                    }
                    SafeMergeMode.NO_DUPLICATES -> {
                        // NO_DUPLICATES adds only entries that has reports absent; any other mode
                        // adds no entry and therefore no tag.
                        isNew = !otpEntries.has(e)
                    }
                    else -> {}
                }

                if (isNew) {
                    if (e.icon.isNotNullOrEmpty()) {
                        // Icon bytes go to temporary storage under a random UUID, and the entry
                        // keeps only the returned ID.
                        e.iconId = ContextHelper.saveToTempStorage(
                            context,
                            e.icon!!,
                            UUID.randomUUID()
                        )
                        e.icon = null
                    }
                    e.updateTimestamp()
                    otpEntries.add(e)
                }

                // Collect Tag IDs of new OTP Entries
                if (isNew) {
                    e.tagId?.let { id -> tId.add(id) }
                }
            }

            // Retrieve the tags that need to be added during merging
            tId.forEach {
                // Tags come from toMerge and are added only when absent here; tag IDs that toMerge
                // does not know are ignored.
                toMerge.tagEntries.getByUUIDOrNull(it)?.let { tagEntry ->
                    if (!tagEntries.has(tagEntry)) {
                        tagEntries.add(tagEntry)
                    }
                }
            }

            return this
        }

        /**
         * Returns a new safe whose entries start from the remote entries, then take local
         * additions and, unless mode is NO_DELETE, local deletions, each judged by
         * createdAtTimestamp against syncValue.
         */
        fun Safe.syncSafe(remoteSafe: Safe, syncValue: Long, mode: SafeSyncMode): Safe {
            val otpEntries = remoteSafe.otpEntries

            val localOtpEntries = this.otpEntries.filter { it.createdAtTimestamp <= syncValue }

            this.otpEntries.filter { it.createdAtTimestamp > syncValue }
                .forEach {
                    // A newer local entry is added when no remote entry has its UUID; otherwise it
                    // replaces the remote entry with that UUID.
                    if (otpEntries.getByUUIDOrNull(it.uuid) == null) {
                        otpEntries.add(it)
                    } else {
                        otpEntries.replace(it)
                    }
                }

            // Remove remote entries that no longer exist locally
            if (mode != SafeSyncMode.NO_DELETE) {
                // With syncValue 100, local A(50) and D(120), remote A(50), B(60) and C(150): D is
                // added and B is removed, because no older local entry shares its UUID, leaving A,
                // C and D.
                remoteSafe.otpEntries.filter { it.createdAtTimestamp <= syncValue }
                    .forEach {
                        val isDeletedBool = localOtpEntries.any { localOtpEntry ->
                            localOtpEntry.uuid == it.uuid
                        }

                        if (!isDeletedBool) {
                            otpEntries.remove(it)
                        }
                    }
            }

            // Only tags referenced by the final entries are carried over, so unreferenced tags on
            // either side are dropped.
            val tagEntries = IdentityLinkedMap<TagEntry>()
            val tagId = mutableListOf<UUID>()

            otpEntries.forEach {
                if (it.tagId != null) {
                    tagId.add(it.tagId!!)
                }
            }

            // Get Tags that needs to be added to the Safe during Sync
            tagId.forEach {
                // A remote tag wins over a local one with the same UUID; a UUID found on neither
                // side adds no tag.
                var remoteTag = remoteSafe.tagEntries.firstOrNull { t -> t.uuid == it }
                if (remoteTag == null) {
                    remoteTag = this.tagEntries.firstOrNull { t -> t.uuid == it }
                }

                if (remoteTag != null) {
                    if (!tagEntries.contains(remoteTag)) {
                        tagEntries.add(remoteTag)
                    }
                }
            }

            return Safe().apply {
                this.otpEntries = otpEntries
                this.tagEntries = tagEntries
            }
        }
    }
}

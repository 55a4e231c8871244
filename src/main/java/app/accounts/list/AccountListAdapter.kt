/*
 * Backs the account list. It reads the safe's entries, filters them, sorts them by the safe's sort
 * preferences and, when grouping by label is on, puts a header row before each label's run.
 * Adapter positions count headers and entries together. Each header in groupTags has its own
 * adapter position as its id, and actualPosition turns a position into an index in entries. Entry
 * holders are recorded by position, so that updateCodes, the Refresher callback, can refresh their
 * codes.
 */
package app.accounts.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DragStartListener
import app.callbacks.OtpEntryActionListener
import app.databinding.AccountBasicHeaderBinding
import app.databinding.AccountCompactItemBinding
import app.databinding.RecyclerAccountBasicItemBinding
import app.otp.adapter.OtpEntryViewHolder
import app.otp.compact.OtpEntryCompactViewHolder
import app.refresh.Refresher
import app.safe.SafeManager
import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import `in`.ralrinor.mfauth.models.safe.TagEntryDto
import `in`.ralrinor.mfauth.models.settings.AppSettings
import `in`.ralrinor.mfauth.models.settings.MFAuthDesignMode
import `in`.ralrinor.mfauth.models.settings.PersonalizationSettings
import java.util.LinkedList

class AccountListAdapter(private val context: Context, private val safeManager: app.safe.SafeManager, private val accountCallbacks: OtpEntryActionListener,
                         private val dragCallbacks: DragStartListener, appSettings: AppSettings) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Refresher.UpdateListener {

    /**
     * Passed to every entry holder on bind, so toggling it rebinds the whole list.
     */
    private var customSortEnabled: Boolean = false
    private var grouped: Boolean = false
    private val refresher = Refresher(this)
    private var entries = LinkedList<OtpEntryFullDto>()
    /**
     * Entry holders keyed by the adapter position they were last bound at; emptied whenever the
     * list is rebuilt.
     */
    private val boundHolders = HashMap<Int, OtpEntryBaseItemViewHolder>()
    private val personalization: PersonalizationSettings = appSettings.personalizationSettings
    /**
     * Holds one header per label when grouped and is empty otherwise; countOfOtpEntries counts the
     * header row plus its entries.
     */
    private val groupTags = LinkedList<TagEntryDto>()

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_LABEL = 2
    }

    /**
     * Fills the list first, then starts the refresher.
     */
    init {
        refreshData()
        manageRefresher(true)
    }

    /**
     * Returns the live list, not a copy. moveItem changes it in place, but refreshData replaces
     * it, so a reference kept across a refresh goes stale.
     */
    val otpEntryItems: LinkedList<OtpEntryFullDto>
        get() = entries

    // Maps an adapter position to an index in entries by skipping the group headers before it
    private fun actualPosition(position: Int): Int {
        // Counts the headers that sit before position. Example: with headers at 0 and 3, position
        // 4 has 2 headers before it, which gives index 2 in entries.
        var repeat = 0
        groupTags.forEach {
            if (it.id < position) repeat++
        }
        return position - repeat
    }

    private fun isTagPosition(position: Int): Boolean {
        // Without grouping there are no headers, so every position is an entry.
        if (!grouped) return false
        groupTags.forEach {
            if (it.id.toInt() == position) {
                return true
            }
        }
        return false
    }

    fun disableCustomSort() {
        customSortEnabled = false
        notifyDataSetChanged()
    }

    fun enableCustomSort() {
        customSortEnabled = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Entry rows use the layout of the current design mode, while header rows always use the
        // header layout.
        val itemHolder: RecyclerView.ViewHolder = when (personalization.accountDesignMode) {
            MFAuthDesignMode.DEFAULT -> {
                val binding = RecyclerAccountBasicItemBinding.inflate(layoutInflater, parent, false)
                OtpEntryViewHolder(binding, context, personalization, accountCallbacks, dragCallbacks)
            }
            MFAuthDesignMode.COMPACT -> {
                val binding = AccountCompactItemBinding.inflate(layoutInflater, parent, false)
                OtpEntryCompactViewHolder(binding, context, personalization, accountCallbacks, dragCallbacks)
            }
        }
        val labelBinding = AccountBasicHeaderBinding.inflate(layoutInflater, parent, false)
        val labelHolder = LabelHolder(labelBinding)
        // Both holders are inflated, and viewType picks which one goes back to the RecyclerView.
        return if (viewType == TYPE_LABEL) labelHolder else itemHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isTagPosition(position)) {
            (holder as LabelHolder).bind(groupTags.find { it.id.toInt() == position })
        } else {
            (holder as OtpEntryBaseItemViewHolder).bind(entries[actualPosition(position)], customSortEnabled)
            // Keyed by position, so a later bind at the same position replaces the earlier holder.
            boundHolders[position] = holder
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isTagPosition(position)) TYPE_LABEL else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // Gives the total row count. Example: 5 entries under 2 labels give 7 rows.
        return entries.size + groupTags.size
    }

    fun refreshData(filterOn: String = "") {
        // A locked safe shows no entries until it is unlocked.
        if (safeManager.isLocked()) {
            entries = LinkedList()
            groupTags.clear()
            boundHolders.clear()
            notifyDataSetChanged()
            return
        }
        val labels = safeManager.tagEntries
        // Turns every safe entry into a full DTO, built with the safe's tag entries and
        // personalization.
        val otpEntries = safeManager.entries.values.map { OtpEntryFullDto(context, it, labels, personalization) }

        // Keeps an entry whose account, issuer or label name contains the filter, ignoring case; a
        // blank filter keeps every entry. Example: "git" keeps an entry with issuer "GitHub".
        var entriesToProcess = if (filterOn.isNotBlank())
            otpEntries.filter { it.account.contains(filterOn, true) || it.issuer.contains(filterOn, true) || it.label.name.contains(filterOn, true) }
        else
            otpEntries

        val safeSortPreferences = safeManager.sortPreferences

        grouped = safeSortPreferences.isGroupedByLabel
        groupTags.clear()

        // When grouped, the label name is the primary key and the wrapper breaks ties by the
        // chosen field. Label sorts group entries by themselves, and any other order keeps the
        // safe's own order.
        when (safeSortPreferences.sortOrder) {
            SafeSortPreferences.SortOrder.CUSTOM -> entriesToProcess = if (grouped)
                entriesToProcess.sortedWith(CustomPosTiebreakComparator(GroupedCustomLabelComparator()))
            else
                entriesToProcess.sortedWith(CustomPosComparator())
            SafeSortPreferences.SortOrder.ACCOUNT_ASC -> entriesToProcess = if (grouped)
                entriesToProcess.sortedWith(AccountTiebreakComparator(GroupedAccountAscLabelComparator()))
            else
                entriesToProcess.sortedWith(AccountAscComparator())
            SafeSortPreferences.SortOrder.ACCOUNT_DESC -> entriesToProcess = if (grouped)
                entriesToProcess.sortedWith(AccountDescTiebreakComparator(GroupedAccountDescLabelComparator()))
            else
                entriesToProcess.sortedWith(AccountDescComparator())
            SafeSortPreferences.SortOrder.ISSUER_ASC -> entriesToProcess = if (grouped)
                entriesToProcess.sortedWith(IssuerTiebreakComparator(GroupedIssuerAscLabelComparator()))
            else
                entriesToProcess.sortedWith(IssuerAscComparator())
            SafeSortPreferences.SortOrder.ISSUER_DESC -> entriesToProcess = if (grouped)
                entriesToProcess.sortedWith(IssuerDescTiebreakComparator(GroupedIssuerDescLabelComparator()))
            else
                entriesToProcess.sortedWith(IssuerDescComparator())
            SafeSortPreferences.SortOrder.LABEL_ASC -> entriesToProcess = entriesToProcess.sortedWith(LabelAscComparator())
            SafeSortPreferences.SortOrder.LABEL_DESC -> entriesToProcess = entriesToProcess.sortedWith(LabelDescComparator())
            else -> {}
        }

        entries = LinkedList(entriesToProcess)
        // Adapter position of the next header.
        var start = 0L
        if (grouped) {
            // Each group header sits at the adapter position right before its entries
            val groupLabelSortedEntries = LabelGroupSource(entries).eachCount()
            for (entry in groupLabelSortedEntries) {
                // The count includes the header row itself; moveItem relies on this to find where
                // the group ends.
                groupTags.add(TagEntryDto(start, entry.key, countOfOtpEntries = entry.value + 1))
                start += entry.value + 1
            }
        }

        // Old positions no longer match the new rows.
        boundHolders.clear()

        notifyDataSetChanged()
    }

    // Only allows moving an entry within the group of its source position
    fun moveItem(viewHolder: RecyclerView.ViewHolder, from: Int, to: Int): Boolean {
        if (viewHolder !is OtpEntryBaseItemViewHolder) return false
        // Finds the header of the group that from belongs to, which is the last header before it.
        // Example: with headers at 0 and 3, from 5 gives index 1.
        val groupIndex = groupTags.count { it.id < from } - 1
        val groupStart = if (grouped) groupTags[groupIndex].id.toInt() else -1
        // Example: group B, starting at 3 with a count of 4, allows rows 4 to 6. Ungrouped, any
        // entry index is allowed.
        val groupEnd = if (grouped) groupStart + groupTags[groupIndex].countOfOtpEntries else entries.count()
        // Rejecting the header row and anything past the group keeps a drag inside one label.
        if (to <= groupStart || to >= groupEnd)
            return false
        val actualFrom = actualPosition(from)
        val actualTo = actualPosition(to)
        // Swaps the two entries in place rather than shifting the ones between them.
        val tmp = entries[actualFrom]
        entries[actualFrom] = entries[actualTo]
        entries[actualTo] = tmp
        notifyItemMoved(from, to)
        return true
    }

    fun manageRefresher(flag: Boolean) {
        if (flag) {
            refresher.start()
        } else {
            refresher.stop()
        }
    }

    /**
     * Asks each recorded entry holder to refresh its codes.
     */
    override fun updateCodes() {
        for (key in boundHolders.keys) {
            boundHolders[key]?.refreshCodes()
        }
    }

    inner class LabelHolder(val binding: AccountBasicHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(labelItem: TagEntryDto?) {
            // A null label, which comes from a position with no matching header, leaves the holder
            // unchanged.
            if (labelItem == null) return
            binding.labelItem = labelItem
            binding.executePendingBindings()
        }
    }

}

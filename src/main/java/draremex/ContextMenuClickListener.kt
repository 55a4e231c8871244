/*
 * Each click builds a new popup from the row menu and hides the remove-label item for an entry
 * without a label. The picked item is routed either to the holder's copy action or to its
 * accountRecyclerInterface.
 */
package draremex

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import app.accounts.list.OtpEntryBaseItemViewHolder
import `in`.ralrinor.mfauth.R

/**
 * A row's menu button: opens the row popup at [anchor] and hands the chosen action to the list's
 * listener. Label removal is offered only when the entry has a label.
 */
class ContextMenuClickListener(
    private val holder: OtpEntryBaseItemViewHolder,
    private val anchor: View,
    private val kind: Int
) : View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    override fun onClick(view: View?) {
        val popupMenu = PopupMenu(holder.context, anchor)
        popupMenu.menuInflater.inflate(R.menu.popup_menu_account_item, popupMenu.menu)
        // findItem returns null when the menu has no item with that id, and the ?. call then skips
        // the visibility change.
        popupMenu.menu.findItem(holder.removeLabelActionId)?.isVisible = holder.otpEntryFull.entry.tagId != null
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val entry = holder.otpEntryFull.entry
        val actions = holder.accountRecyclerInterface
        // The ids are holder properties rather than constants, so the when compares them by value
        // in the order written, and the first match wins.
        when (item.itemId) {
            holder.copyActionId -> holder.copyCode()
            holder.editActionId -> actions.editAccount(entry)
            holder.deleteActionId -> actions.deleteAccount(entry)
            holder.assignLabelActionId -> actions.assignLabelToAccount(entry)
            holder.removeLabelActionId -> actions.removeLabelFromAccount(entry)
            else -> return false
        }
        return true
    }
}

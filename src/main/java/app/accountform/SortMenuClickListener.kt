/*
 * Maps popup menu item ids onto the shared SafeSortPreferences and reports each change through one
 * of two listener calls: groupByUpdate for the grouping switch, sortUpdate for every order change.
 */
package app.accountform

import android.view.MenuItem
import android.widget.PopupMenu
import app.callbacks.SortPreferencesListener
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences.SortOrder

/**
 * Sort popup choices. Choosing the field already in use flips its direction, another field starts
 * ascending. The safe's own preferences object is changed, so a later save keeps the choice.
 */
class SortMenuClickListener(
    private val safeSortPreferences: SafeSortPreferences,
    private val accountSortInterface: SortPreferencesListener
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Read before the change, so each flip compares against the order in force at the tap; for
        // example ISSUER_ASC plus an issuer tap gives ISSUER_DESC, a second tap ISSUER_ASC, and an
        // account tap from either gives ACCOUNT_ASC.
        val current = safeSortPreferences.sortOrder
        when (item.itemId) {
            R.id.pmas_group_by_label -> {
                safeSortPreferences.isGroupedByLabel = !safeSortPreferences.isGroupedByLabel
                accountSortInterface.groupByUpdate(safeSortPreferences)
                // Grouping returns here, so it never calls sortUpdate.
                return true
            }
            R.id.pmas_sort_account -> safeSortPreferences.sortOrder =
                if (current == SortOrder.ACCOUNT_ASC) SortOrder.ACCOUNT_DESC else SortOrder.ACCOUNT_ASC
            R.id.pmas_sort_issuer -> safeSortPreferences.sortOrder =
                if (current == SortOrder.ISSUER_ASC) SortOrder.ISSUER_DESC else SortOrder.ISSUER_ASC
            R.id.pmas_sort_label -> safeSortPreferences.sortOrder =
                if (current == SortOrder.LABEL_ASC) SortOrder.LABEL_DESC else SortOrder.LABEL_ASC
            // Custom order has no direction and is set the same way on every tap.
            R.id.pmas_sort_custom -> safeSortPreferences.sortOrder = SortOrder.CUSTOM
            else -> return false
        }
        // Unknown ids already returned false, leaving the event to other handlers, so only sort
        // changes reach this call.
        accountSortInterface.sortUpdate(safeSortPreferences)
        return true
    }
}

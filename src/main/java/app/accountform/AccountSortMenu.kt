/*
 * Builds a sort-choice popup menu under an anchor view and reflects the current sort preferences
 * in it. The init block inflates the menu, marks the item for the current sort order with a
 * direction label and a check, and sets the group-by-label item's check state. Clicks go to a
 * SortMenuClickListener built from the same preferences and listener. Callers construct the object
 * and then call show().
 */
package app.accountform

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import app.callbacks.SortPreferencesListener
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences

class AccountSortMenu(
    context: Context,
    anchorView: View,
    safeSortPreferences: SafeSortPreferences,
    accountSortInterface: SortPreferencesListener
) {
    /**
     * Read only during init, so changing these labels after construction does not change any menu
     * title.
     */
    var ascLabel = "(A-Z) \u2193"
    var descLabel = "(Z-A) \u2191"

    val themedContext =
        ContextThemeWrapper(
            context,
            R.style.Theme_MFAuth_Default_PopupMenuTheme
        )
    val popupMenu = PopupMenu(themedContext, anchorView)

    init {
        popupMenu.menuInflater.inflate(R.menu.popup_menu_account_sort, popupMenu.menu)

        // first: index of the menu item, second: 0 for ascending, 1 for descending
        val position =
            when (safeSortPreferences.sortOrder) {
                SafeSortPreferences.SortOrder.ACCOUNT_ASC -> Pair(0, 0)
                SafeSortPreferences.SortOrder.ACCOUNT_DESC -> Pair(0, 1)
                SafeSortPreferences.SortOrder.ISSUER_ASC -> Pair(1, 0)
                SafeSortPreferences.SortOrder.ISSUER_DESC -> Pair(1, 1)
                SafeSortPreferences.SortOrder.LABEL_ASC -> Pair(2, 0)
                SafeSortPreferences.SortOrder.LABEL_DESC -> Pair(2, 1)
                SafeSortPreferences.SortOrder.CUSTOM -> Pair(3, 0)
                else -> Pair(3, 0)
            }

        // Adds a space and the direction label to the item's existing title. Because it runs once
        // per construction, the label is added only once per menu.
        popupMenu.menu.getItem(position.first).apply {
            this.title = "${this.title} ${if (position.second == 0) ascLabel else descLabel}"
        }

        // The group-by-label check is set on its own, apart from which sort item is checked.
        popupMenu.menu.findItem(R.id.pmas_group_by_label)
            .isChecked = safeSortPreferences.isGroupedByLabel

        popupMenu.menu.getItem(position.first).apply {
            this.isChecked = true
        }

        popupMenu.setOnMenuItemClickListener(
            SortMenuClickListener(
                safeSortPreferences,
                accountSortInterface
            )
        )
    }

    fun show() {
        popupMenu.show()
    }
}

/*
 * Refreshes the icon preview on each secret edit unless a user-chosen icon is set, in which case
 * that icon is left alone.
 */
package app.account.listeners

import android.text.Editable
import android.text.TextWatcher
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity

class SecretWatcher(private val activity: AddEditAccountActivity) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Null and empty icon data both count as no chosen icon.
        if (activity.selectedIconData == null || activity.selectedIconData!!.isEmpty()) {
            activity.refreshIconPreview()
        }
    }
}

/*
 * Keeps the icon preview in step with the issuer text while the user has not picked an icon.
 */
package app.account.listeners

import android.text.Editable
import android.text.TextWatcher
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity

class IssuerWatcher(private val activity: AddEditAccountActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (activity.selectedIconData != null && activity.selectedIconData!!.isNotEmpty()) {
            // prevent modifying user selected icon
            return
        }

        // Names of three characters or fewer skip the defaults lookup. The preview is refreshed
        // directly in that case, or when the lookup returns false.
        if (s.toString().length <= 3 || !activity.loadIconFromDefaults(s.toString())) {
            activity.refreshIconPreview()
        }
    }
}

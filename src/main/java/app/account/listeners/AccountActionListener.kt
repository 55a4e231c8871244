/*
 * Dispatches a click on the add/edit account screen by the action code fixed at construction: 0
 * toggles the extra fields, 1 opens the icon chooser, 2 clears the chosen icon, and any other code
 * opens the label dialog.
 */
package app.account.listeners

import android.content.Intent
import android.view.View
import `in`.ralrinor.mfauth.activities.account.AccountIconChooserActivity
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity

class AccountActionListener(
    private val activity: AddEditAccountActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var target: AddEditAccountActivity?
        when (action) {
            0 -> {
                // toggle the extra fields
                target = activity
                // Visibility is read from the flag before the next line flips it, so a false flag
                // shows the fields and then becomes true.
                target.setExtraFieldsVisible(!activity.pendingIconChange)
                target.pendingIconChange = !activity.pendingIconChange
            }
            1 -> {
                // pick an icon
                target = activity
                // Request code 1002 tags the chooser's result when it comes back to the activity.
                target.startActivityForResult(
                    Intent(
                        activity.context,
                        AccountIconChooserActivity::class.java
                    ),
                    1002
                )
            }
            2 -> {
                // remove the selected icon
                activity.selectedIconData = null
                activity.refreshIconPreview()
                activity.setLoading(false)
            }
            else -> {
                // open the label dialog
                activity.labelPicker.showDialog(identityUUID = activity.selectedTag?.uuid)
            }
        }
    }
}

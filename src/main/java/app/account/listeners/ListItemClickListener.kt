/*
 * One DialogInterface.OnClickListener for two uses, chosen by constructor: a callback form that
 * forwards every click, and an activity form that acts by kind.
 */
package app.account.listeners

import android.content.DialogInterface
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity

/**
 * Dialog button/item clicks: with an activity, the "yes" (negative) button of the discard dialog
 * closes it; with [onClick], the chosen item's index is passed on.
 */
class ListItemClickListener private constructor(
    private val activity: AddEditAccountActivity?,
    private val kind: Int,
    private val onClick: ((Int) -> Unit)?
) : DialogInterface.OnClickListener {

    constructor(activity: AddEditAccountActivity, kind: Int) : this(activity, kind, null)

    constructor(onClick: (Int) -> Unit) : this(null, -1, onClick)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The callback form takes precedence; its kind is -1, which matches no case.
        if (onClick != null) {
            onClick.invoke(which)
            return
        }
        when (kind) {
            // Any kind other than 0, and any other button, does nothing.
            0 -> if (which == DialogInterface.BUTTON_NEGATIVE) activity?.finish()
        }
    }
}

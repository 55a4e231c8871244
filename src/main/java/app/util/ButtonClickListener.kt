/*
 * Dialog listener that maps the positive and negative buttons to optional lambdas.
 */
package app.util

import android.content.DialogInterface

/**
 * Runs the action given for the dialog button that was pressed; a button without one only closes
 * the dialog.
 */
class ButtonClickListener(
    private val positiveClick: (() -> Unit)? = null,
    private val negativeClick: (() -> Unit)? = null
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> positiveClick?.invoke()
            DialogInterface.BUTTON_NEGATIVE -> negativeClick?.invoke()
        }
        // Dismisses the dialog for every button, the neutral one included, after any action has
        // run.
        dialog?.dismiss()
    }
}

/*
 * Two identical listeners that dismiss the dialog whichever button is pressed; a null dialog is
 * ignored.
 */
package app.util

import android.content.DialogInterface

/**
 * Button listeners for dialogs whose buttons only close them.
 */
object DefaultClickListeners {
    val positiveListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() }

    val negativeListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() }
}

/*
 * Runnable that focuses a row's label field, moves the cursor after its last character and asks
 * for the soft keyboard.
 */
package ui.tags

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Puts the cursor at the end of a label being edited and shows the keyboard. */
class TagEditFocus(
    private val holder: TagListAdapter.TagViewHolder,
    private val adapter: TagListAdapter,
    private val delayMillis: Int
) : Runnable {
    override fun run() {
        val text = holder.binding.labelText
        // Focus comes first, because the input method shows the keyboard only for the focused
        // view.
        text.requestFocus()
        // A null text puts the cursor at 0.
        text.setSelection(text.text?.length ?: 0)
        val keyboard = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
        // decline it.
        keyboard.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }
}

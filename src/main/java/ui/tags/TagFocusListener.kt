/*
 * Attaches the row's TagTextWatcher to the label field when it gains focus. It detaches the
 * watcher on focus loss unless that row's label is still editing, so typing in a field updates
 * only the row that has focus.
 */
package ui.tags

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class TagFocusListener(
    private val adapter: TagListAdapter,
    private val holder: TagListAdapter.TagViewHolder,
    private val textWatcher: TagTextWatcher
) : View.OnFocusChangeListener {
    override fun onFocusChange(editTextView: View?, hasClicked: Boolean) {
        if (hasClicked) {
            val editText = editTextView as TextInputEditText
            editText.addTextChangedListener(textWatcher)
            editText.tag = textWatcher
        } else if (!adapter.labels[holder.adapterPosition].isEditing) {
            val editText =
                editTextView as TextInputEditText
            editText.removeTextChangedListener(textWatcher)
        }
    }
}

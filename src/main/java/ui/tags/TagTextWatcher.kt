/*
 * Copies each non-blank text change into the adapter's label at the holder's current row. Blank
 * text is ignored, so a cleared field keeps the last non-blank name.
 */
package ui.tags

import android.text.Editable
import android.text.TextWatcher

class TagTextWatcher(
    private val adapter: TagListAdapter,
    private val holder: TagListAdapter.TagViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotBlank()) {
            adapter.labels[holder.adapterPosition].name = s.toString()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

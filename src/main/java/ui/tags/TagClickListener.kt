/*
 * Click handler for a label row or its text.
 */
package ui.tags

import android.view.View

/** A tap on a label row (0) or on its text (1) selects that row without editing it. */
class TagClickListener(
    private val holder: TagListAdapter.TagViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignores rows with no adapter position. Kinds other than 0 and 1 do nothing.
        if (holder.adapterPosition == -1) return
        when (kind) {
            0, 1 -> holder.finishEditing(false)
        }
    }
}

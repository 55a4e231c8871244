/*
 * Click handler for a label row's edit button.
 */
package ui.tags

import `in`.ralrinor.mfauth.models.safe.TagEntryDto
import android.view.View

/** The edit button switches its row into edit mode; pressed again (the tick) it ends editing. */
class EditButtonListener(
    private val holder: TagListAdapter.TagViewHolder,
    private val label: TagEntryDto,
    private val adapter: TagListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // -1 means the row has no adapter position, for example while it is being removed, so the
        // click is ignored.
        if (holder.adapterPosition == -1) return
        // Passes the inverse of the label's current isEditing, so each press flips the state.
        holder.finishEditing(!label.isEditing)
    }
}

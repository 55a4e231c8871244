/*
 * Click handler for a label row's delete and colour buttons, acting on the row's position at the
 * moment of the click.
 */
package ui.tags

import android.view.View

/** Kind 0 deletes the row's label; kind 1 opens the colour picker for it. */
class TagActionListener(
    private val holder: TagListAdapter.TagViewHolder,
    private val adapter: TagListAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time, because earlier removals shift positions after the row was bound.
        val position = holder.adapterPosition
        if (position == -1) return
        // Kind 0 removes the label; every other kind, not only 1, opens the picker with the holder
        // as its listener.
        when (kind) {
            0 -> {
                adapter.labels.removeAt(position)
                // Notifying only the removed index lets the later rows shift without rebinding the
                // whole list.
                adapter.notifyItemRemoved(position)
            }
            else -> ColorPickerDialog(adapter.labels[position].color, holder)
                .show(adapter.fragmentManager, "ColorPickerDialog")
        }
    }
}

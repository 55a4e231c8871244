package app.callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * The ViewHolder is nullable, so implementations must handle a null holder.
 */
interface DragStartListener {
	fun startDragging(viewHolder: RecyclerView.ViewHolder?)
}

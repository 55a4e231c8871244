package app.callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * Receives the ViewHolder whose drag is starting.
 */
interface DragStartListener {
	fun startDragging(viewHolder: RecyclerView.ViewHolder)
}

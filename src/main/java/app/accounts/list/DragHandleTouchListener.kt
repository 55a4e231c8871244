/*
 * Touch listener for a drag handle that forwards the first press to the holder's
 * recyclerDragInterface.
 */
package app.accounts.list

import android.view.MotionEvent
import android.view.View

/**
 * Pressing a row's drag handle starts dragging that row.
 */
class DragHandleTouchListener(private val holder: OtpEntryBaseItemViewHolder) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            holder.recyclerDragInterface.startDragging(holder)
        }
        // Returns false so the touch is not consumed and the view still handles the gesture.
        return false
    }
}

/*
 * Adds an onClear hook to any HasView holder, covariant in its view type.
 */
package ui.views

import android.view.View

interface ClearableView<out T : View> : HasView<T> {
    fun onClear()
}

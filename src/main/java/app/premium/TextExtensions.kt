/*
 * Layouts can bind a textSize attribute, and the value is applied as raw pixels, not sp.
 */
package app.premium

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Sets the text size in pixels; a null size keeps the size the layout gave.
 */
@BindingAdapter("textSize")
fun bindTextSize(view: TextView, size: Float?) {
    if (size != null) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

/*
 * Holds only a view and padding flag; sizing comes from ViewSizeResolver's default size().
 */
package app.size

import android.view.View

internal data class RealViewSizeResolver<out T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T>

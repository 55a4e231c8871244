package app.size

import android.content.Context
import coil.size.PixelSize
import coil.size.Size

/** A [SizeResolver] that computes the size of the current display. */
data class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        // Display metrics are read on each call and never cached, so a later call sees the current
        // size.
        return PixelSize(widthPixels, heightPixels)
    }
}

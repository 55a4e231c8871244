/*
 * Abstract result of a Coil image request: subclasses supply the request and a drawable, which may
 * be null.
 */
package app.request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/** The result of an image request. */
abstract class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest

    /** Data about how the image was loaded. */
    class Metadata
}

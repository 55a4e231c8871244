/*
 * Carries the drawable, the originating ImageRequest and the metadata of a completed image
 * request, and two results are equal only when all three values are equal.
 */
package app.request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/** The result of a successful image request. */
class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val metadata: ImageResult.Metadata
) : ImageResult() {

    override fun toString(): String {
        return "SuccessResult(drawable=$drawable, request=$request, metadata=$metadata)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false

        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes with the multiplier 31 over the same fields that equals compares,
        // so equal results give equal hash codes.
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }
}

/*
 * Extension helpers that rotate a bitmap and wrap a bitmap as a Drawable bound to the context's
 * resources.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class BitmapHelper {
    companion object {
        fun Bitmap.rotateBy(degree: Float): Bitmap {
            return Matrix().let {
                it.postRotate(degree)
                // Builds a new bitmap from the full source area with the rotation matrix applied
                // and filtering on. For angles that are not multiples of 90 the result is larger
                // than the source, because it must hold the rotated corners.
                Bitmap.createBitmap(this, 0, 0, width, height, it, true)
            }
        }

        fun Bitmap.toDrawable(context: Context): Drawable {
            return BitmapDrawable(context.resources, this)
        }
    }
}

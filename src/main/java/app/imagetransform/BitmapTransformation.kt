/*
 * Declares a keyed, suspending bitmap transform that receives a bitmap pool and target size.
 */
package app.imagetransform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

interface BitmapTransformation {

    fun key(): String

    suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}

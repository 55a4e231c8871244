/*
 * Builds a Coil ImageLoader that decodes SVG and accepts ByteArray data through ByteArrayFetcher;
 * each call creates a fresh loader, so callers must keep one to share it.
 */
package app.icons

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

class ImageLoaderFactory {
    companion object {
        fun getImageLoader(context: Context): ImageLoader {
            return ImageLoader
                .Builder(context)
                .componentRegistry(
                    ComponentRegistry
                        .Builder()
                        .add(SvgDecoder(context))
                        .add(ByteArrayFetcher(), ByteArray::class.java)
                        .build()
                )
                .build()
        }
    }
}

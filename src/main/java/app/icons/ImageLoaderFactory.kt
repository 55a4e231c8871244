package app.icons

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import h3.j_2

class ImageLoaderFactory {
    companion object {
        /**
         * Each call builds a new loader.
         */
        fun getImageLoader(context: Context): ImageLoader {
            return ImageLoader
                .Builder(context)
                .componentRegistry(
                    ComponentRegistry
                        .Builder()
                        .add(j_2(context))
                        .add(ByteArrayFetcher(), ByteArray::class.java)
                        .build()
                )
                .build()
        }
    }
}

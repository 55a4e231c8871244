package app.size

import coil.size.Size

/** Calculates the target size for a request to fulfill. */
interface SizeResolver {

    /** Return or suspend until the size of the current request.  */
    suspend fun size(): Size

    companion object Factory {

        /**
         * Wraps a fixed size, so size() never waits for layout.
         */
        fun create(size: Size): SizeResolver {
            return RealSizeResolver(size)
        }
    }
}

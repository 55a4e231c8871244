package app.interceptors

import coil.request.ImageRequest
import app.request.ImageResult
import coil.size.Size

/**
 * Runs custom code for an image request; the [Chain] gives access to the request and its size.
 */
interface Interceptor {

    /**
     * Suspends, so an interceptor may do async work before returning the result for chain.request.
     */
    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {
        val request: ImageRequest
        val size: Size
    }
}

/*
 * Resolves a target size from a view's layout params, laid-out dimensions and padding, falling
 * back to the display size for wrap-content. ViewSizeResolver.size delegates to
 * ViewSizeResolverUtils.size. That method returns at once when measure succeeds, and otherwise
 * suspends until a pre-draw pass yields a measurement. measure resolves width before height,
 * calling resolveDimension once per axis.
 */
package app.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import coil.size.PixelSize
import coil.size.Size
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver<out T : View> : SizeResolver {

    val view: T

    /** Subtract [View.getPaddingLeft], etc from the result. */
    val subtractPadding: Boolean

    override suspend fun size(): Size {
        return ViewSizeResolverUtils.size(this)
    }

    companion object Factory {

        fun <T : View> create(
            view: T,
            subtractPadding: Boolean = true
        ): ViewSizeResolver<T> {
            return RealViewSizeResolver(view, subtractPadding)
        }
    }
}

internal object ViewSizeResolverUtils {

    /**
     * Returns null when either axis resolves to zero or less, which is what makes size wait for a
     * later pre-draw pass. A view without layout params is treated as match-parent on both axes.
     */
    fun <T : View> measure(resolver: ViewSizeResolver<T>): Size? {
        val lp = resolver.view.layoutParams
        val paramsWidth = lp?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val paddingWidth = if (resolver.subtractPadding) {
            resolver.view.paddingLeft + resolver.view.paddingRight
        } else {
            0
        }
        val width = resolveDimension(
                resolver,
                paramsWidth,
                resolver.view.width,
                paddingWidth,
                true
        )
        if (width <= 0) return null

        val paramsHeight = lp?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val paddingHeight = if (resolver.subtractPadding) {
            resolver.view.paddingTop + resolver.view.paddingBottom
        } else {
            0
        }
        val height = resolveDimension(
                resolver,
                paramsHeight,
                resolver.view.height,
                paddingHeight,
                false
        )
        if (height <= 0) return null

        return PixelSize(width, height)
    }

    /**
     * Tries the layout-param size minus padding, then the laid-out size minus padding, then the
     * display size for wrap-content, and otherwise -1. For example, a match-parent view 300px wide
     * with 20px padding gives -1 - 20 < 0, so 300 - 20 = 280. An unlaid-out wrap-content view gets
     * the display width or height.
     */
    private fun <T : View> resolveDimension(
        resolver: ViewSizeResolver<T>,
        paramSize: Int,
        viewSize: Int,
        paddingSize: Int,
        horizontal: Boolean
    ): Int {
        return when {
            paramSize - paddingSize > 0 -> paramSize - paddingSize
            viewSize - paddingSize > 0 -> viewSize - paddingSize
            paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                val displayMetrics = resolver.view.context.resources.displayMetrics
                if (horizontal) displayMetrics.widthPixels else displayMetrics.heightPixels
            }

            else -> -1
        }
    }

    suspend fun <T : View> size(resolver: ViewSizeResolver<T>): Size {
        // If the view is already measured, there is no need to wait for a pre-draw pass.
        measure(resolver)?.let { return it }

        // Suspends until measure succeeds inside a pre-draw callback. The listener is removed on
        // success or on cancellation, so it stops firing afterwards.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = resolver.view.viewTreeObserver
            var isResumed = false
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Returning true lets drawing proceed while the size is still unknown, and the
                    // listener stays registered for the next pass.
                    val size = measure(resolver) ?: return true

                    // The observer captured at registration can stop being alive, and removing a
                    // listener from a dead observer throws, so the view's current observer is used
                    // instead.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                    } else {
                        resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Guards against resuming the continuation twice, which would throw.
                    if (!isResumed) {
                        isResumed = true
                        continuation.resume(size)
                    }
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }
}

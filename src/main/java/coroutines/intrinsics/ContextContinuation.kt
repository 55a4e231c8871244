/*
 * A continuation base that carries its coroutine context and caches the interceptor-wrapped form
 * of itself. intercepted() asks the context's ContinuationInterceptor once and keeps the result.
 * releaseIntercepted() hands that wrapper back and sets the slot to CompletedContinuation.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    public constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this came from the interceptor, so only that one is
        // released. The !! expects the interceptor to still be in the context.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }

    public override val context: CoroutineContext
        get() = _context!!
}

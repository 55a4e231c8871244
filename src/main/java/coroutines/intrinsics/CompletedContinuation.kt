/*
 * Continuation that fails on any use: context and resumeWith both throw IllegalStateException
 * through error.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Stands in the intercepted slot once the continuation has completed and released its interceptor.
 */
object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    /**
     * Only toString works, so a finished continuation can still be logged.
     */
    override fun toString(): String = "This continuation is already complete"
}

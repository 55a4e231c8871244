/*
 * Base for continuations whose subclasses implement invokeSuspend. resumeWith drives them: it
 * stops when a frame suspends, and otherwise hands each frame's success or failure up the
 * completion chain.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import java.io.Serializable

/**
 * Runs invokeSuspend and hands each result on to its completion; a chain of these continuations is
 * walked in a loop instead of by recursion.
 */
abstract class BaseContinuation(
    val completion: Continuation<Any?>?
) : Continuation<Any?>, Serializable {
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            probeCoroutineResumed(current)
            with(current) {
                // A continuation made with a null completion throws here when resumed.
                val completion = completion!!
                val outcome: Result<Any?> =
                    try {
                        val outcome = invokeSuspend(param)
                        // Suspension ends this resume; a later resumeWith runs invokeSuspend again
                        // with the new result.
                        if (outcome === COROUTINE_SUSPENDED) return
                        Result.success(outcome)
                    } catch (exception: Throwable) {
                        Result.failure(exception)
                    }
                // Runs once a frame has finished, whether it succeeded or failed, before its
                // result moves on.
                releaseIntercepted()
                // A BaseContinuation parent is resumed by the next loop pass instead of a nested
                // call, so the stack stays flat however deep the chain is.
                if (completion is BaseContinuation) {
                    current = completion
                    param = outcome
                } else {
                    completion.resumeWith(outcome)
                    return
                }
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {
    }

    override fun toString(): String =
        "Continuation at ${getStackTraceElement() ?: this::class.java.name}"
}

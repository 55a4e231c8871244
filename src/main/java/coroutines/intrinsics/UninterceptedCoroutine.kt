/*
 * Uses the same three-step state machine as ContextualCoroutine, but builds on
 * RestrictedContinuationImpl, which takes no context. createFunction picks it only when the
 * completion's context is EmptyCoroutineContext. Resume 0 runs the block, resume 1 returns its
 * result, and later resumes throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UninterceptedCoroutine(
        completion: Continuation<Any?>,
        private val block: Any,
        private val receiver: Any?
): RestrictedContinuationImpl(completion) {
    var _label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (_label) {
            0 -> {
                _label = 1
                result.getOrThrow() // Rethrow exception if trying to start with exception
                return (block as (Any?, Continuation<Any?>) -> Any?)(receiver, this)
            }
            1 -> {
                _label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

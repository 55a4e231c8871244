/*
 * Runs a suspend lambda that is not itself a compiled continuation as a coroutine with a non-empty
 * context. Because it extends ContinuationImpl, it can be intercepted. _label steps from 0 to 1 to
 * 2: the first resume calls the block with the receiver and this continuation, the second returns
 * the block's later result, and any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContextualCoroutine(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        private val block: Any,
        private val receiver: Any?
): ContinuationImpl(completion, context) {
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

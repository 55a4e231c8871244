/*
 * A continuation base for restricted-suspension coroutines, whose context is always
 * EmptyCoroutineContext.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    init {
        // Construction throws IllegalArgumentException when a given completion has any other
        // context. A null completion passes.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    public override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

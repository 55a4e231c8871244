/*
 * Creates and intercepts coroutines from suspend lambdas with a receiver, and boxes primitives.
 * Lambdas already compiled as BaseContinuationImpl are created directly. Other lambdas are wrapped
 * in UninterceptedCoroutine or ContextualCoroutine, chosen by the completion's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> {
    // The new coroutine completes into the value returned by probeCoroutineCreated, not into
    // completion directly.
    val probeCompletion = probeCoroutineCreated(completion)
    return when (this) {
        is BaseContinuationImpl -> create(receiver, probeCompletion)
        else -> createFunction(receiver, probeCompletion)
    }
}

/**
 * Only ContinuationImpl instances can be intercepted, so any other continuation, such as
 * UninterceptedCoroutine, comes back unchanged.
 */
fun<T> Continuation<T>.intercepted(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() ?: this

@Suppress("UNCHECKED_CAST")
private fun <R, T> (suspend R.() -> T).createFunction(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> {
    val context = completion.context
    // The empty context gets the restricted continuation, any other context the full one
    return if (context === EmptyCoroutineContext)
        UninterceptedCoroutine(completion as Continuation<Any?>, this, receiver)
    else
        ContextualCoroutine(completion as Continuation<Any?>, context, this, receiver)
}

/**
 * Boolean.valueOf returns the shared TRUE or FALSE instance, while boxInt and boxLong construct a
 * new object on every call.
 */
fun boxBoolean(primitive: Boolean): java.lang.Boolean = java.lang.Boolean.valueOf(primitive) as java.lang.Boolean

fun boxInt(primitive: Int): java.lang.Integer = java.lang.Integer(primitive)

fun boxLong(primitive: Long): java.lang.Long = java.lang.Long(primitive)

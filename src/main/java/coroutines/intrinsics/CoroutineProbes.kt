package coroutines.intrinsics

import kotlin.coroutines.Continuation

// Debug probe hooks: the continuation is passed through and nothing is recorded.
fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> {
    return completion
}

/**
 * Empty body: resuming or suspending a frame records nothing.
 */
fun probeCoroutineResumed(frame: Continuation<*>) {
}

fun probeCoroutineSuspended(frame: Continuation<*>) {
}

/*
 * Only the first iterator() call succeeds; the atomic swap to null makes any later or concurrent
 * call throw.
 */
package util.sequences

import java.util.concurrent.atomic.AtomicReference

internal class ConstrainedSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef : AtomicReference<Sequence<T>?> = AtomicReference(sequence)

    override fun iterator(): Iterator<T> = sequenceRef.getAndSet(null)?.iterator()
            ?: throw IllegalStateException("This sequence can be consumed only once.")
}

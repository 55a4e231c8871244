/*
 * A sequence with no elements, backed by the standard library's internal empty iterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.sequences

import kotlin.collections.EmptyIterator

internal object EmptySequence : Sequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
}

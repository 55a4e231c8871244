/*
 * Lazily yields source items up to, but not including, the first item that fails the predicate,
 * then stops for good.
 */
package util.sequences

import java.util.NoSuchElementException

internal class TakeWhileSequence<T: Any>(private val sequence: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        // Reads only one item per call, and a failing item ends the sequence with state 0. For
        // example, the predicate x < 3 on 1, 2, 5, 1 yields 1 and 2.
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextState = 1
                    nextItem = item
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Back to -1, so the next hasNext or next call reads one more source item.
            nextState = -1
            return result
        }
    }
}

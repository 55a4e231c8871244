/*
 * Lazily yields the items whose predicate result equals sendWhen, so true keeps matches and false
 * keeps non-matches.
 */
package util.sequences

import java.util.NoSuchElementException

internal class FilteringSequence<T: Any>(private val sequence: Sequence<T>, private val sendWhen: Boolean, private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        // hasNext and next call calcNext only in state -1, so repeated hasNext calls consume no
        // source items.
        private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            // Reached once the source is exhausted; the state stays 0, and every later next call
            // throws.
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
            // Resetting to -1 makes the following hasNext or next search for a new match.
            nextState = -1
            return result
        }
    }
}

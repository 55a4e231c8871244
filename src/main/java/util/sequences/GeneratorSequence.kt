package util.sequences

import java.util.NoSuchElementException

/**
 * Each iterator restarts from getInitialValue; the first null value ends the sequence.
 */
internal class GeneratorSequence<T:Any>(private val getInitialValue : () -> T?, private val getNextValue : (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var state = -2 // -2 for initial unknown value, -1 for next unknown value, 0 for done, 1 for continue
        private var nextValue: T? = null

        private fun calcNext() {
            // The previous value is needed to derive the next one, so it stays held after being
            // returned. State -1 is only set after a non-null value, so nextValue is set here.
            nextValue = if (state == -2) getInitialValue() else getNextValue(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0)
                calcNext()

            if (state == 0)
                throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextValue as T
            // Do not clean to release nextValue to GC: instance is a result already
            state = -1 // we know next one (terminal or not) but didn't calculate it yet

            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0)
                calcNext()
            return state == 1
        }
    }
}

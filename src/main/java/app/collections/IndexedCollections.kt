/*
 * Iterates an IndexedCollection's values by index, from valueAt(0) up to size() minus one.
 */
package app.collections

fun <T> IndexedCollection<T>.valueIterator(): Iterator<T> {
    return object : Iterator<T> {
        var index = 0
        override fun hasNext(): Boolean {
            return index < size()
        }

        override fun next(): T {
            return valueAt(index++)
        }
    }
}

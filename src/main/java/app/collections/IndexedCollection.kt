/*
 * Positional read access: a size, and the value at an index.
 */
package app.collections

interface IndexedCollection<T> {
    fun size(): Int

    fun valueAt(index: Int): T
}

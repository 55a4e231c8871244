/*
 * Holds a read-only map from string keys to Entry objects and compares instances by that map's
 * contents alone. newBuilder() copies the map into a mutable one, and build() copies it back into
 * a read-only map, so a builder and the instances built from it never hold the same map object.
 * cacheKeys() and the iterator both read that single map, and NONE is one shared empty instance.
 */
package app.request

/** A bag of extra parameters. */
class Parameters private constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    /** Returns the cache keys of the entries that have one. */
    fun cacheKeys(): Map<String, String> {
        // An empty instance returns emptyMap() without allocating. Otherwise a LinkedHashMap keeps
        // the source map's iteration order, and any entry whose cacheKey is null is left out.
        return if (isEmpty()) emptyMap() else LinkedHashMap<String, String>().apply {
            for ((key, value) in map) {
                val cacheKey = value.cacheKey
                if (cacheKey != null) this[key] = cacheKey
            }
        }
    }

    fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Copies the entries into a list of pairs first, so iteration walks a snapshot in the
        // map's order.
        return map.map { (key, entry) -> key to entry }.iterator()
    }

    override fun toString(): String {
        return "Parameters(map=$map)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters &&
            map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    fun newBuilder() = Builder(this)

    class Builder {

        private val map: MutableMap<String, Entry>

        // Internal, so outside the module a builder is only obtained through newBuilder(); the
        // mutable copy keeps the source instance's map untouched.
        internal constructor(parameters: Parameters) {
            map = parameters.map.toMutableMap()
        }

        fun build() = Parameters(map.toMap())
    }

    class Entry {
        private val value: Any? get() = null
        val cacheKey: String? get() = null

        override fun toString(): String {
            return "Entry(value=null, cacheKey=null)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (value != other.value) return false
            if (cacheKey != other.cacheKey) return false

            return true
        }

        override fun hashCode(): Int {
            // value is nullable, but Kotlin's Any?.hashCode() returns 0 for null, so this line
            // does not throw.
            var result = value.hashCode()
            result = 31 * result + (cacheKey?.hashCode() ?: 0)
            return result
        }
    }

    companion object {
        @JvmField
        val NONE = Parameters()
    }
}

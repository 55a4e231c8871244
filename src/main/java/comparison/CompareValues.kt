/*
 * Orders nullable comparables, placing null before any non-null value.
 */
package comparison

public fun <T: Comparable<*>> compareValues(a: T?, b: T?): Int {
	// The same reference, including both being null, compares as equal.
	if (a === b) return 0
	if (a == null) return -1
	if (b == null) return 1

	@Suppress("UNCHECKED_CAST")
	return (a as Comparable<Any>).compareTo(b)
}

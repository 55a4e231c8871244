package util.sequences

/**
 * A null seed gives an empty sequence. Otherwise the sequence is the seed, then nextFunction of
 * the previous value, until it returns null.
 */
fun <T: Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
    return if (seed == null)
        EmptySequence
    else
        GeneratorSequence({ seed }, nextFunction)
}

/**
 * Every call hands out the same iterator, so the wrapper is limited to one iteration.
 */
fun <T: Any> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T>{
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

fun <T: Any> Sequence<T>.constrainOnce(): Sequence<T> = when (this) {
    is ConstrainedSequence<*> -> this
    else -> ConstrainedSequence(this)
}

package app.functions2

/**
 * Contravariant in all three parameters and covariant in the result.
 */
public interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /** Invokes the function with the specified [p1, p2, p3] as parameters and returns its result. */
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}

/*
 * Variance kinds: invariant, contravariant in and covariant out.
 */
package app.reflect

enum class Variance {
    INVARIANT,
    IN,
    OUT,
}

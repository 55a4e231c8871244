/*
 * Subclasses choose the Random through impl. nextInt(bound) keeps Random's rule that a bound of
 * zero or less throws IllegalArgumentException.
 */
package random

import java.util.Random

/**
 * A KotlinRandom that draws every value from a java.util.Random.
 */
abstract class RandomProvider : KotlinRandom() {
    abstract val impl: Random

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
}

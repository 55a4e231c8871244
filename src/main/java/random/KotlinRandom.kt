/*
 * An abstract random source whose companion Default is itself an instance, forwarding both calls
 * to one platform generator created when the companion initialises.
 */
package random

import platform.platformSupport
import java.io.Serializable

abstract class KotlinRandom {
    abstract fun nextInt(): Int
    abstract fun nextInt(bound: Int): Int

    companion object Default : KotlinRandom(), Serializable {
        private val platformRandom = platformSupport.defaultPlatformRandom()
        override fun nextInt(): Int {
            return platformRandom.nextInt()
        }

        override fun nextInt(bound: Int): Int {
            return platformRandom.nextInt(bound)
        }
    }
}

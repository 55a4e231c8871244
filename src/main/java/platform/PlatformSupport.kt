/*
 * Hands out a new java.util.Random on every call through one shared top-level instance.
 */
package platform

import java.util.Random

class PlatformSupport {
    fun defaultPlatformRandom(): Random = Random()
}

val platformSupport = PlatformSupport()

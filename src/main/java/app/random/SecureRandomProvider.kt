/*
 * Gives RandomProvider the calling thread's ThreadLocalRandom, fetched anew on each access of
 * impl.
 */
package app.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class SecureRandomProvider : RandomProvider() {

    override val impl: Random
        get() = ThreadLocalRandom.current()

}

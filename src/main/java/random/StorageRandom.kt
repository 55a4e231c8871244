/*
 * Supplies a java.util.Random by reading ImplStorage on every access.
 */
package random

import java.util.Random

internal class StorageRandom : RandomProvider() {
    private val implStorage = ImplStorage()

    override val impl: Random
        get() = implStorage.get()
}

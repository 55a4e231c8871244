// Stand-in for the AndroidKeyStore where the platform has none (Robolectric, plain JVM): software AES keys kept in
// memory for the life of the process, by alias. It asks for no user authentication.
package crypto

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object SoftKeyStore {
    private val keys = HashMap<String, SecretKey>()

    /**
     * These keys give their bytes through getEncoded, unlike AndroidKeyStore keys, which give
     * null.
     */
    @Synchronized
    fun generateKey(alias: String): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }

    @Synchronized
    fun containsKey(alias: String): Boolean = keys.containsKey(alias)

    @Synchronized
    fun getKey(alias: String): SecretKey? = keys[alias]

    @Synchronized
    fun deleteKey(alias: String) {
        keys.remove(alias)
    }
}

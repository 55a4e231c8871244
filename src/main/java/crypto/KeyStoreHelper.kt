/*
 * Creates, reads, checks and deletes AES keys by alias. It uses the AndroidKeyStore provider when
 * that loads, and SoftKeyStore otherwise. The store is loaded once per helper, in the field
 * initializer. Every method then branches on whether that field is null, so a helper keeps one
 * backend for its whole life.
 */
package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * AES/GCM keys in the AndroidKeyStore that need the user's biometric authentication for each use,
 * unless made without it.
 * Where the platform has no AndroidKeyStore (a JVM host), SoftKeyStore stands in.
 */
class KeyStoreHelper {
    /**
     * Null when the provider is missing or loading throws. The exception is swallowed here, so
     * callers only ever see the fallback, never the cause.
     */
    private val keyStore: KeyStore? = try {
        KeyStore.getInstance(PROVIDER).apply { load(null) }
    } catch (e: Exception) {
        null
    }

    @Throws(KeyAccessException::class)
    fun generateKey(alias: String, userAuthenticationRequired: Boolean = true): SecretKey? {
        // Keys are 256-bit AES for GCM with no padding. Randomized encryption leaves the IV to the
        // cipher. A new biometric enrollment invalidates the key.
        if (keyStore == null) return SoftKeyStore.generateKey(alias)
        return try {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER)
            generator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(userAuthenticationRequired)
                    .setInvalidatedByBiometricEnrollment(true)
                    .setRandomizedEncryptionRequired(true)
                    .setKeySize(256)
                    .build()
            )
            generator.generateKey()
        } catch (e: Exception) {
            // Any failure, including an unknown provider or a rejected spec, becomes a
            // KeyAccessException carrying the cause's message.
            throw KeyAccessException(e.message ?: "Key could not be generated")
        }
    }

    /**
     * SoftKeyStore is asked only when the key store is null. A loaded store that lacks the alias
     * answers false.
     */
    fun containsKey(alias: String): Boolean =
        keyStore?.containsAlias(alias) ?: SoftKeyStore.containsKey(alias)

    @Throws(KeyAccessException::class)
    fun getKey(alias: String): SecretKey? {
        if (keyStore == null) return SoftKeyStore.getKey(alias)
        return try {
            // An alias with no entry comes back as null rather than throwing. An entry that is not
            // a SecretKey fails the cast, which is wrapped like any other error.
            keyStore.getKey(alias, null) as SecretKey?
        } catch (e: Exception) {
            throw KeyAccessException(e.message ?: "Key could not be read")
        }
    }

    fun deleteKey(alias: String) {
        // Deleting an alias that does not exist does nothing in the key store branch.
        if (keyStore == null) SoftKeyStore.deleteKey(alias)
        else if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    companion object {
        private const val PROVIDER = "AndroidKeyStore"
    }
}

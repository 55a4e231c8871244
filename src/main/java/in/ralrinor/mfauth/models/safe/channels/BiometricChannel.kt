/*
 * Wraps the channel key with a key-store key named by this channel's UUID string. getEncryptCipher
 * generates that key and passes no IV. The IV produced by encryption reaches headerParameters
 * through Channel.setKey. getDecryptCipher needs both the stored key and that IV, so setKey must
 * run with an encrypt cipher first.
 */
package `in`.ralrinor.mfauth.models.safe.channels

import `in`.ralrinor.mfauth.models.safe.CryptException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import crypto.CryptoUtils
import crypto.KeyAccessException
import crypto.KeyStoreHelper

class BiometricChannel : Channel {
    constructor() : super(ChannelType.BIOMETRIC)

    /**
     * A KeyAccessException becomes null here, and getEncryptCipher turns the null into its own
     * exception.
     */
    private fun deriveKey(): SecretKey? {
        return try {
            val helper = KeyStoreHelper()
            helper.generateKey(this.uUID.toString())
        } catch (e: KeyAccessException) {
            null
        }
    }

    @Throws(CryptException::class, KeyAccessException::class)
    fun getDecryptCipher(): Cipher {
        val helper = KeyStoreHelper()
        // A missing alias and a null key both raise the same KeyAccessException.
        if (!helper.containsKey(this.uUID.toString())) {
            throw KeyAccessException("Biometric unlock is not allowed")
        }
        val key = helper.getKey(this.uUID.toString())
        if (key != null) {
            // headerParameters is null until setKey has run, and the !! then throws
            // NullPointerException.
            return CryptoUtils.createDecryptCipher(key, headerParameters!!.iv)
        } else {
            throw KeyAccessException("Biometric unlock is not allowed")
        }
    }

    @Throws(CryptException::class, KeyAccessException::class)
    fun getEncryptCipher(): Cipher {
        val key = deriveKey()
        if (key == null) {
            throw KeyAccessException("Biometric lock is not allowed")
        }
        // The null IV means the IV comes from the cipher, and setKey records it.
        return CryptoUtils.createEncryptCipher(key, null)
    }
}

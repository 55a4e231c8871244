/*
 * Wraps the channel key with a key derived by scrypt from a password. A new channel draws a random
 * salt, and the second constructor restores the stored parameters, header and UUID.
 * getEncryptCipher installs a new HeaderParameters before building the cipher. setKey then
 * overwrites that header with the IV the encryption returned.
 */
package `in`.ralrinor.mfauth.models.safe.channels

import `in`.ralrinor.mfauth.models.safe.CryptException
import `in`.ralrinor.mfauth.models.safe.HeaderParameters
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import crypto.CryptoUtils

class PasswordChannel : Channel {
    private val params: SCryptParameters

    constructor() : super(ChannelType.PASSWORD) {
        // The salt is drawn once per channel, so the same password gives different keys on
        // different channels.
        val salt = CryptoUtils.generateSalt()
        // scrypt cost parameters N, r, p
        params = SCryptParameters(
            32768,
            8,
            1, salt,
        )
    }

    constructor (params: SCryptParameters, headerParameters: HeaderParameters, uuid: UUID) : super(
        uuid,
        ChannelType.PASSWORD,
        headerParameters,
    ) {
        this.params = params
    }

    @Throws(CryptException::class)
    fun getDecryptCipher(password: String): Cipher {
        val key = deriveKey(password)
        // The key derivation and the stored IV must match those used at encryption time.
        return CryptoUtils.createDecryptCipher(key, headerParameters!!.iv)
    }

    fun getEncryptCipher(password: String): Cipher {
        val key = deriveKey(password)
        headerParameters = HeaderParameters()
        return CryptoUtils.createEncryptCipher(key, headerParameters!!.iv)
    }

    /**
     * The result depends only on the password and params, so decryption reproduces the key made
     * for encryption.
     */
    private fun deriveKey(password: String): SecretKey {
        return CryptoUtils.deriveKey(password, params)
    }
}

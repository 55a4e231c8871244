/*
 * Base class for channels that store a SecretKey in encrypted form, together with the IV needed to
 * read it back. setKey encrypts the key's encoded bytes with a cipher the caller supplies. It
 * stores the ciphertext and a Base64 IV in headerParameters. getKey decrypts with a matching
 * cipher and rebuilds the key. Subclasses supply the ciphers.
 */
package `in`.ralrinor.mfauth.models.safe.channels

import android.util.Base64
import `in`.ralrinor.mfauth.models.common.Identity
import `in`.ralrinor.mfauth.models.safe.CryptException
import `in`.ralrinor.mfauth.models.safe.HeaderParameters
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.SecretKey
import crypto.CryptoUtils

abstract class Channel : Identity {
    val type: ChannelType
    /**
     * Null until setKey runs; getKey then fails on the !!.
     */
    var encryptedKey: ByteArray? = null
    var headerParameters: HeaderParameters? = null

    constructor(type: ChannelType) : super() {
        this.type = type
    }

    constructor (
        uuid: UUID,
        type: ChannelType,
        headerParameters: HeaderParameters? = null
    ) : super(uuid) {
        this.type = type
        this.headerParameters = headerParameters
    }

    /**
     * Both encryptedKey and headerParameters must be set, or the !! throws. Only the first element
     * of the decrypt pair is used.
     */
    @Throws(CryptException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun getKey(cipher: Cipher): SecretKey {
        val decrypted = CryptoUtils.decrypt(
            encryptedKey!!, cipher,
            headerParameters!!.iv
        ).first
        return CryptoUtils.generateKey(decrypted)
    }

    fun setKey(key: SecretKey, cipher: Cipher) {
        val bytes = key.encoded
        val result = CryptoUtils.encrypt(bytes, cipher)
        encryptedKey = result.first
        // DEFAULT flags wrap the output and end it with a newline.
        val iv = Base64.encodeToString(result.second, Base64.DEFAULT)
        // Any earlier header is replaced, so the stored IV always belongs to the latest
        // encryptedKey.
        headerParameters = HeaderParameters(iv)
    }
}

/*
 * Holds the AES master key of a safe together with its unlock channels, each of which keeps that
 * key in wrapped form, plus the IV used for content encryption. The key is set by generateNewKey,
 * useKeyOf or a successful unlockWithPassword or unlockWithBiometrics. It must be set before
 * adding password or biometric channels, and before encrypting or decrypting without a basic
 * channel, since those paths dereference it with !!. A basic channel makes encrypt and decrypt
 * pass data through unchanged. lock clears the key, so it must be unlocked again before further
 * crypto.
 */
package `in`.ralrinor.mfauth.models.safe

import android.util.Base64
import app.auth.AuthManager
import `in`.ralrinor.mfauth.models.safe.channels.BasicChannel
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import `in`.ralrinor.mfauth.models.safe.channels.Channel
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.safe.channels.PasswordChannel
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import crypto.CryptoUtils

class SafeCredentials() {
    private var _key: SecretKey? = null
    private var _channels: ArrayList<Channel> = ArrayList()
    private var _iv: ByteArray? = null

    /**
     * Restores credentials from a stored header; the key stays null until an unlock succeeds.
     */
    constructor(iv: ByteArray? = null, channels: ArrayList<Channel>) : this() {
        _iv = iv
        _channels = channels
    }
    
    /**
     * Returns the live list, not a copy, so a caller that changes it changes these credentials.
     */
    val channels: ArrayList<Channel> get() {
        return _channels
    }

    companion object {
        /**
         * Decodes Base64 text and wraps all of the resulting bytes as an AES key.
         */
        fun String.getSecretKey(): SecretKey {
            val bytes = Base64.decode(this, Base64.DEFAULT)
            return SecretKeySpec(bytes, 0, bytes.size, "AES")
        }

        fun SecretKey.getString(): String {
            return Base64.encodeToString(this.encoded, Base64.DEFAULT)
        }
    }

    fun addBasicChannel() {
        if (!hasBasicChannel()) {
            _channels.add(BasicChannel())
        }
    }

    fun addBiometricChannel(channel: BiometricChannel, cipher: Cipher) {
        // The key is wrapped before the old biometric channel is removed, so if setKey throws, the
        // existing channel stays in place.
        channel.setKey(_key!!, cipher)
        removeBiometricChannel()
        _channels.add(channel)
    }

    fun addPasswordChannel(password: String) {
        val pChannel = PasswordChannel()
        // The password yields the cipher that wraps the key; any earlier password channel is then
        // replaced, so at most one remains.
        val cipher = pChannel.getEncryptCipher(password)
        pChannel.setKey(_key!!, cipher)
        removePasswordChannel()
        _channels.add(pChannel)
    }

    fun decrypt(data: ByteArray): Pair<ByteArray, ByteArray?> {
        // With a basic channel the data is returned as is and the second element is null.
        if (hasBasicChannel()) {
            return Pair(data, null)
        } else {
            return try {
                // Uses the stored IV, which is either the one restored from the header or the one
                // drawn by the last encrypt.
                val cipher = CryptoUtils.createDecryptCipher(_key!!, _iv)
                CryptoUtils.decrypt(data, cipher, null)
            } catch (e: CryptException) {
                throw CryptException(e)
            }
        }
    }

    fun encrypt(data: ByteArray): Pair<ByteArray, ByteArray?> {
        // A fresh nonce is drawn on every call, even when a basic channel skips encryption, so
        // getIvKey afterwards returns the new value for the header.
        _iv = CryptoUtils.getRandomNonce()

        if (hasBasicChannel()) {
            return Pair(data, null)
        } else {
            return try {
                val cipher = CryptoUtils.createEncryptCipher(_key!!, _iv)
                CryptoUtils.encrypt(data, cipher)
            } catch (e: CryptException) {
                throw CryptException(e)
            }
        }
    }

    fun generateNewKey() {
        _key = CryptoUtils.generateKey()
    }

    fun getBiometricChannel(): Channel {
        // Throws NoSuchElementException when there is no biometric channel; if there are several,
        // the last added one is returned.
        return channels.last { it.type == ChannelType.BIOMETRIC }
    }

    fun getIvKey(): ByteArray? {
        return _iv
    }

    fun hasBasicChannel(): Boolean {
        return channels.any { it.type == ChannelType.BASIC }
    }

    fun hasBiometricChannel(): Boolean {
        return channels.any { it.type == ChannelType.BIOMETRIC }
    }

    fun hasPasswordChannel(): Boolean {
        return channels.any { it.type == ChannelType.PASSWORD }
    }

    fun useKeyOf(other: SafeCredentials) {
        _key = other._key
    }

    fun lock() {
        _key = null
    }

    fun onUnlocked() {
        // Passes the raw key bytes to AuthManager after each successful unlock; does nothing while
        // locked.
        if (_key != null) AuthManager().saveMasterKey(_key!!.encoded)
    }

    fun removeBasicChannel() {
        _channels.removeAll(_channels.filter { it.type == ChannelType.BASIC })
    }

    fun removeBiometricChannel() {
        _channels.removeAll(_channels.filter { it.type == ChannelType.BIOMETRIC })
    }

    fun removePasswordChannel() {
        _channels.removeAll(_channels.filter { it.type == ChannelType.PASSWORD })
    }

    fun unlockWithBiometrics(cipher: Cipher): Boolean {
        // Stops at the first biometric channel whose key unwraps with this cipher; a channel that
        // throws is skipped, and false means none matched.
        for (channel in channels.filter { it.type == ChannelType.BIOMETRIC }) {
            try {
                val keyBytes = (channel as BiometricChannel).getKey(cipher)
                _key = keyBytes
                onUnlocked()
                return true
            } catch (e: Exception) {
                // try the next channel
            }
        }

        return false
    }

    fun unlockWithPassword(password: String): Boolean {
        // A wrong password makes getDecryptCipher or getKey throw, which moves on to the next
        // password channel; the key is set only on success.
        for (channel in channels.filter { it.type == ChannelType.PASSWORD }) {
            try {
                val pChannel = channel as PasswordChannel
                val ivSpec = pChannel.getDecryptCipher(password)
                val key = pChannel.getKey(ivSpec)
                _key = key
                onUnlocked()
                return true
            } catch (e: Exception) {
                // try the next channel
            }
        }

        return false
    }
}

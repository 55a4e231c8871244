/*
 * Keys come from the random generator, from raw bytes, or from a password run through scrypt.
 * createEncryptCipher or createDecryptCipher then readies a GCM cipher, which encrypt or decrypt
 * runs once. encrypt hands back the iv the cipher used, and that iv must be stored with the
 * ciphertext because createDecryptCipher refuses a null iv. Every failure in the cipher steps
 * surfaces as CryptException.
 */
package crypto

import android.util.Base64
import `in`.ralrinor.mfauth.models.safe.CryptException
import `in`.ralrinor.mfauth.models.safe.channels.SCryptParameters
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.generators.SCrypt

/**
 * AES-256/GCM for the safe and its channel keys, scrypt for password keys, and RSA for handing
 * the master key to the cloud service.
 */
object CryptoUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val KEY_SIZE = 256
    /**
     * GCM takes a 12-byte (96-bit) nonce; TAG_SIZE is counted in bits, so each ciphertext is 16
     * bytes longer than its plaintext.
     */
    private const val NONCE_SIZE = 12
    private const val TAG_SIZE = 128
    private const val SALT_SIZE = 32
    private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    private val random = SecureRandom()

    fun generateKey(): SecretKey {
        val generator = KeyGenerator.getInstance(ALGORITHM)
        generator.init(KEY_SIZE)
        return generator.generateKey()
    }

    /**
     * The array length decides the AES key size, so the 32 bytes deriveKey produces give AES-256;
     * an empty array makes SecretKeySpec throw IllegalArgumentException.
     */
    fun generateKey(bytes: ByteArray): SecretKey = SecretKeySpec(bytes, ALGORITHM)

    /**
     * Each call returns 12 new random bytes, for use as the iv of createEncryptCipher with a key
     * that accepts a caller-chosen iv.
     */
    fun getRandomNonce(): ByteArray = ByteArray(NONCE_SIZE).also { random.nextBytes(it) }

    fun generateSalt(): ByteArray = ByteArray(SALT_SIZE).also { random.nextBytes(it) }

    /**
     * KEY_SIZE / 8 asks scrypt for 32 bytes, and the password is encoded as UTF-8, so the same
     * text with the same salt, n, r and p always yields the same key; errors from SCrypt are not
     * turned into CryptException here.
     */
    fun deriveKey(password: String, params: SCryptParameters): SecretKey {
        val bytes = SCrypt.generate(
            password.toByteArray(StandardCharsets.UTF_8), params.salt,
            params.n, params.r, params.p, KEY_SIZE / 8
        )
        return generateKey(bytes)
    }

    /**
     * A null iv lets the key's provider choose a fresh one (a keystore key requires this); it is
     * read back from cipher.iv.
     */
    @Throws(CryptException::class)
    fun createEncryptCipher(key: SecretKey, iv: ByteArray?): Cipher = try {
        Cipher.getInstance(TRANSFORMATION).apply {
            if (iv == null) init(Cipher.ENCRYPT_MODE, key)
            else init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_SIZE, iv))
        }
    } catch (e: Exception) {
        throw CryptException(e)
    }

    @Throws(CryptException::class)
    fun createDecryptCipher(key: SecretKey, iv: ByteArray?): Cipher = try {
        Cipher.getInstance(TRANSFORMATION).apply {
            // A null iv throws CryptException inside the try, and the first catch rethrows it as
            // it is, so the general catch does not wrap it a second time.
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_SIZE, iv ?: throw CryptException("No IV given for decryption")))
        }
    } catch (e: CryptException) {
        throw e
    } catch (e: Exception) {
        throw CryptException(e)
    }

    @Throws(CryptException::class)
    fun encrypt(data: ByteArray, cipher: Cipher): Pair<ByteArray, ByteArray?> = try {
        // cipher.iv is read after doFinal, so a cipher set up with a null iv reports the iv its
        // provider picked; for example, 100 bytes in give 116 bytes out, with the 16-byte tag
        // appended.
        Pair(cipher.doFinal(data), cipher.iv)
    } catch (e: Exception) {
        throw CryptException(e)
    }

    /**
     * The cipher is already initialised with its iv; the iv given is handed back with the result.
     */
    @Throws(CryptException::class)
    fun decrypt(data: ByteArray, cipher: Cipher, iv: ByteArray?): Pair<ByteArray, ByteArray?> = try {
        // doFinal checks the GCM tag, so a wrong key, a wrong iv or altered ciphertext fails here
        // as CryptException and no plaintext is returned; when iv is null, the cipher's own iv is
        // returned instead.
        Pair(cipher.doFinal(data), iv ?: cipher.iv)
    } catch (e: Exception) {
        throw CryptException(e)
    }

    /**
     * Reads a .NET RSA public key, <RSAKeyValue><Modulus>..</Modulus><Exponent>..</Exponent></RSAKeyValue>
     * with Base64 values, and returns an encrypting cipher for it.
     */
    @Throws(CryptException::class)
    fun createRSACipherFromXml(xml: String): Cipher? {
        // A missing Modulus or Exponent returns null rather than throwing.
        val modulus = xmlValue(xml, "Modulus") ?: return null
        val exponent = xmlValue(xml, "Exponent") ?: return null
        return try {
            // Signum 1 reads each decoded value as positive, so a modulus whose first byte has its
            // top bit set is not taken as negative; bad Base64 or an unusable key ends in
            // CryptException.
            val spec = RSAPublicKeySpec(
                BigInteger(1, Base64.decode(modulus, Base64.DEFAULT)),
                BigInteger(1, Base64.decode(exponent, Base64.DEFAULT))
            )
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(spec)
            Cipher.getInstance(RSA_TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        } catch (e: Exception) {
            throw CryptException(e)
        }
    }

    private fun xmlValue(xml: String, tag: String): String? =
        Regex("<$tag>\\s*([^<]*?)\\s*</$tag>").find(xml)?.groupValues?.get(1)
}

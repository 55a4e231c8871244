package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import crypto.CryptoUtils
import crypto.KeyStoreHelper
import javax.crypto.SecretKey

/**
 * String key-value store over SharedPreferences. encryptedInstance keeps its values in a separate
 * private file, apart from the plain instance, each encrypted with a key kept in the key store.
 */
class Preferences private constructor(private val preferences: SharedPreferences, private val encrypted: Boolean = false) {

    fun get(key: String, defaultValue: String?): String? =
        preferences.getString(key, null)?.let { if (encrypted) decrypt(it) else it } ?: defaultValue

    fun save(key: String, value: String) {
        preferences.edit().putString(key, if (encrypted) encrypt(value) else value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Stored as "iv:ciphertext", both in Base64.
     */
    private fun encrypt(value: String): String {
        val (data, iv) = CryptoUtils.encrypt(value.toByteArray(), CryptoUtils.createEncryptCipher(key(), null))
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String {
        val (iv, data) = value.split(":").map { Base64.decode(it, Base64.NO_WRAP) }
        return String(CryptoUtils.decrypt(data, CryptoUtils.createDecryptCipher(key(), iv), iv).first)
    }

    companion object {
        private const val PREFERENCES_NAME = "mf-auth-preferences"
        private const val ENCRYPTED_PREFERENCES_NAME = "mf-auth-secure-preferences"
        private const val KEY_ALIAS = "mf-auth-secure-preferences-key"

        lateinit var instance: Preferences
            private set

        lateinit var encryptedInstance: Preferences
            private set

        fun init(context: Context) {
            val appContext = context.applicationContext ?: context
            instance = Preferences(appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
            encryptedInstance = Preferences(appContext.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE), true)
        }

        /**
         * Made on first use; it needs no user authentication, so the values can be read at any time.
         */
        @Synchronized
        private fun key(): SecretKey = KeyStoreHelper().let { it.getKey(KEY_ALIAS) ?: it.generateKey(KEY_ALIAS, false)!! }
    }
}

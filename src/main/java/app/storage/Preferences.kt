/*
 * Wraps two SharedPreferences files as string stores, set up once by init and reached through the
 * instance and encryptedInstance properties.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * String key-value store over SharedPreferences. encryptedInstance keeps its values in a separate
 * private file, apart from the plain instance.
 */
class Preferences private constructor(private val preferences: SharedPreferences) {

    fun get(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun save(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // it already sees the value.
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "mf-auth-preferences"
        private const val ENCRYPTED_PREFERENCES_NAME = "mf-auth-secure-preferences"

        /**
         * Reading either property before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Preferences
            private set

        lateinit var encryptedInstance: Preferences
            private set

        fun init(context: Context) {
            // The application context outlives any activity passed in; the given context is used
            // only when it has none.
            val appContext = context.applicationContext ?: context
            instance = Preferences(appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
            encryptedInstance = Preferences(appContext.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE))
        }
    }
}

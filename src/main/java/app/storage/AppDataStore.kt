/*
 * Reads and writes the app's values as strings in Preferences: settings and the sign-in response
 * as JSON, flags as "true". The sign-in and the widget password go to the encrypted instance,
 * everything else to the plain one. Unset or unreadable values come back as defaults, null or
 * false instead of throwing.
 */
package app.storage

import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.settings.AppSettings
import java.security.SecureRandom
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.apache.commons.codec.binary.Base32

/**
 * The app's own state in Preferences: settings, the cloud sign-in, set-up and first-launch flags
 * and the widget file's password. Preferences.init must have run.
 */
object AppDataStore {
    private const val KEY_SETTINGS = "APP_SETTINGS"
    private const val KEY_AUTH = "AUTH_DATA"
    private const val KEY_SETUP_COMPLETE = "SETUP_COMPLETE"
    private const val KEY_DEFAULT_LABELS_ADDED = "DEFAULT_LABELS_ADDED"
    private const val KEY_FIRST_LAUNCH = "APP_FIRST_LAUNCH_"
    private const val KEY_WIDGET_PASSWORD = "WIDGET_PASSWORD"

    /**
     * ignoreUnknownKeys lets stored JSON with fields the current classes lack still decode;
     * encodeDefaults writes default values too, so every field is in the stored JSON.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Renamed on the JVM so the getter does not clash with the explicit getSettings(); Java
     * callers see settings(), auth() and widgetPassword().
     */
    @get:JvmName("settings")
    val settings: AppSettings
        get() = getSettings()

    @get:JvmName("auth")
    val auth: AuthSuccessResponseData?
        get() = getAuth()

    @get:JvmName("widgetPassword")
    val widgetPassword: String
        get() = getWidgetPassword()

    /**
     * Defaults on first run or when the stored settings can't be read.
     */
    fun getSettings(): AppSettings = try {
        // A stored value that no longer decodes is caught and replaced by defaults but not
        // deleted, so the bad JSON stays until saveSettings overwrites it.
        Preferences.instance.get(KEY_SETTINGS, null)?.let { json.decodeFromString<AppSettings>(it) }
    } catch (e: Exception) {
        null
    } ?: AppSettings()

    fun saveSettings(settings: AppSettings) {
        Preferences.instance.save(KEY_SETTINGS, json.encodeToString(settings))
    }

    fun getAuth(): AuthSuccessResponseData? = try {
        Preferences.encryptedInstance.get(KEY_AUTH, null)
            ?.let { json.decodeFromString<AuthSuccessResponseData>(it) }
    } catch (e: Exception) {
        null
    }

    fun saveAuth(data: AuthSuccessResponseData) {
        Preferences.encryptedInstance.save(KEY_AUTH, json.encodeToString(data))
    }

    /**
     * The password the user signed in with becomes the key the cloud backups are encrypted with.
     */
    fun saveAuth(data: AuthSuccessResponseData, password: String) {
        data.masterEncryptKey = password
        saveAuth(data)
    }

    fun clearAuth() {
        Preferences.encryptedInstance.remove(KEY_AUTH)
    }

    /**
     * toBoolean gives false for null and for any text other than "true" in any case, so an unset
     * flag reads false.
     */
    fun isSetupComplete(): Boolean = Preferences.instance.get(KEY_SETUP_COMPLETE, null).toBoolean()

    fun setSetupComplete() {
        Preferences.instance.save(KEY_SETUP_COMPLETE, true.toString())
    }

    fun isDefaultLabelsAdded(): Boolean = Preferences.instance.get(KEY_DEFAULT_LABELS_ADDED, null).toBoolean()

    fun setDefaultLabelsAdded() {
        Preferences.instance.save(KEY_DEFAULT_LABELS_ADDED, true.toString())
    }

    /**
     * True until setAppFirstLaunchVersion(version) has been called once.
     */
    fun isAppFirstLaunchVersion(version: String): Boolean =
        !Preferences.instance.get(KEY_FIRST_LAUNCH + version, null).toBoolean()

    /**
     * Each version string gets its own key, the prefix plus the version, so a new version reads as
     * a first launch again.
     */
    fun setAppFirstLaunchVersion(version: String) {
        Preferences.instance.save(KEY_FIRST_LAUNCH + version, true.toString())
    }

    /**
     * Made on first use: 20 random bytes in Base32.
     */
    @Synchronized
    fun getWidgetPassword(): String {
        // Synchronized, so two first calls cannot each make and save a different password; later
        // calls return the stored one.
        Preferences.encryptedInstance.get(KEY_WIDGET_PASSWORD, null)?.let { return it }
        val bytes = ByteArray(20).also { SecureRandom().nextBytes(it) }
        // 20 bytes are 160 bits, and at 5 bits per Base32 character that is exactly 32 characters,
        // with no padding.
        val password = Base32().encodeAsString(bytes)
        Preferences.encryptedInstance.save(KEY_WIDGET_PASSWORD, password)
        return password
    }
}

/*
 * Holds the signed-in session read from AppDataStore and exposes its tokens, master keys and
 * username, with empty strings in place of missing tokens. isLoggedIn counts a session only when
 * the username, token and master decrypt key are all non-blank. saveMasterKey RSA-encrypts a key
 * with the session's public key and stores the result. logout clears the stored auth, empties and
 * saves the backup method list, then notifies the optional listener. authData is a snapshot, so
 * refreshAuth must be called after another component saves new auth.
 */
package app.auth

import android.util.Base64
import app.callbacks.LogOutListener
import crypto.CryptoUtils
import app.storage.AppDataStore
import app.util.AccountBackupHelper
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AuthManager(private val listener: LogOutListener? = null) {
    /**
     * Read once at construction, so later saves through AppDataStore stay invisible here until
     * refreshAuth runs.
     */
    var authData: AuthSuccessResponseData? = AppDataStore.getAuth()
        private set
    val masterDecryptKey: String?
        get() = authData?.masterDecryptKey
    val masterEncryptKey: String?
        get() = authData?.masterEncryptKey
    val refreshToken: String
        get() = authData?.refreshToken ?: ""
    val token: String
        get() = authData?.token ?: ""
    val username: String?
        get() = authData?.username

    fun logout() {
        AppDataStore.clearAuth()
        val appSettings = AppDataStore.getSettings()
        appSettings.dataToolSettings.accountBackupMethodList.clear()
        AccountBackupHelper.save(appSettings)
        // The listener runs only after the auth and backup settings have been saved, so it sees
        // the cleared state.
        listener?.onLogOut()
    }

    fun saveMasterKey(key: ByteArray) {
        try {
            authData?.let { authData ->
                if (authData.username.isNullOrBlank() ||
                    authData.token.isNullOrBlank()
                ) {
                    // This return leaves saveMasterKey itself, not just the let block, so nothing
                    // is encrypted or saved.
                    return
                }
                // The master key is stored encrypted with the server's RSA public key (sent as Base64 XML)
                val publicKeyBytes =
                    Base64.decode(authData.publicKey, Base64.DEFAULT)
                val publicKeyXml = String(publicKeyBytes, StandardCharsets.UTF_8)
                // If no cipher can be built from the XML, the method ends without changing the
                // stored key.
                val rsa = CryptoUtils.createRSACipherFromXml(publicKeyXml) ?: return
                val enc = CryptoUtils.encrypt(key, rsa)
                // Only the first element of the encrypt result is kept; it is Base64-encoded and
                // then URL-encoded as UTF-8.
                authData.masterDecryptKey = URLEncoder.encode(
                    Base64.encodeToString(enc.first, Base64.DEFAULT),
                    "utf-8"
                )
                AppDataStore.saveAuth(authData)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Every check must pass: for example, a session with a username and token but a blank
     * masterDecryptKey reports false.
     */
    val isLoggedIn: Boolean
        get() = when {
            authData == null -> false
            authData!!.username.isNullOrBlank() -> false
            authData!!.token.isNullOrBlank() -> false
            authData!!.masterDecryptKey.isNullOrBlank() -> false
            else -> true
        }

    fun refreshAuth() {
        authData = AppDataStore.getAuth()
    }
}

/*
 * Acts as an OkHttp authenticator that runs when a response calls for authentication and the
 * session counts as logged in. It blocks the calling thread while MfaCloudClient exchanges the
 * refresh token. On success it stores the new auth with the current master keys carried over and
 * retries the request with a new Bearer header. On failure it logs out, posts a message to the
 * main thread and returns null, so OkHttp stops retrying. It uses its own AuthManager, whose
 * listener also clears the application's in-memory backup method list.
 */
package app.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callbacks.LogOutListener
import app.premium.AccountUtils
import app.storage.AppDataStore
import app.util.ContextHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.mfaCloud.request.ExchangeTokenRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val context: Context) :
    Authenticator {
    private val authManager: AuthManager = AuthManager(object : LogOutListener {
        override fun onLogOut() {
            ContextHelper.mfaApplication(context).appSettings.dataToolSettings.accountBackupMethodList.clear()
        }
    })
    val authService: AuthManager
        get() = authManager

    // Retries the failed request with a freshly exchanged token, or logs out if none is obtained
    override fun authenticate(route: Route?, response: Response): Request? {
        if (!authManager.isLoggedIn) {
            return null
        }
        // runBlocking holds the OkHttp thread until one of the callbacks completes the deferred.
        val t = runBlocking {
            exchangeToken()

        }
        // Both null (no login per AccountUtils) and "" (failed exchange) reach the else branch, so
        // either one logs out and returns null.
        return if (!t.isNullOrBlank()) {
            response.request().newBuilder()
                .header("Authorization", "Bearer $t")
                .build()
        } else {
            authManager.logout()
            null
        }
    }

    private suspend fun exchangeToken(): String? {
        // The deferred turns the two client callbacks into one value that can be awaited.
        val deferred = CompletableDeferred<String?>()

        if (!AccountUtils.notLoggedIn()) {
            val client = MfaCloudClient(context)
            client.exchangeToken(
                ExchangeTokenRequest(authManager.refreshToken),
                { success ->
                    if (success != null) {
                        // The saved record replaces the stored auth, so the existing master keys
                        // are copied in to keep them.
                        success.masterEncryptKey = authManager.authData?.masterEncryptKey
                        success.masterDecryptKey = authManager.authData?.masterDecryptKey
                        AppDataStore.saveAuth(success)
                        // Reloading makes refreshToken, token and isLoggedIn reflect the newly
                        // saved record.
                        authManager.refreshAuth()
                        if (!deferred.isCancelled) deferred.complete(success.token)
                    } else {
                        showLogoutMessage()
                        authManager.logout()
                        // An empty string marks the exchange as failed for authenticate.
                        if (!deferred.isCancelled) deferred.complete("")
                    }
                },
                {
                    authManager.logout()
                    showLogoutMessage()
                    if (!deferred.isCancelled) deferred.complete("")
                })
            return deferred.await()
        }
        return null
    }

    private fun showLogoutMessage() {
        // The toast is posted to the main looper because authenticate runs on an OkHttp thread.
        Handler(Looper.getMainLooper()).post {
            ContextHelper.print(context, context.getString(R.string.txtUserLogout))
        }
    }
}

/*
 * Helpers for the login state, premium status, the clipboard and password generation. loggedIn
 * builds a new AuthManager on each call, and premiumValid reads the stored subscription settings
 * each time. Both therefore follow the latest stored state and cache nothing.
 */
package app.premium

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.auth.AuthManager
import app.storage.AppDataStore
import app.util.DateHelper
import java.security.SecureRandom

object AccountUtils {
    private const val PASSWORD_CHARS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-_=+"

    fun loggedIn(): Boolean = AuthManager().isLoggedIn

    fun notLoggedIn(): Boolean = !loggedIn()

    /**
     * Premium needs a logged-in account and a stored subscription that is purchased (status 1 to 3)
     * and has not yet expired.
     */
    fun premiumValid(): Boolean {
        if (notLoggedIn()) return false
        val subscription = AppDataStore.getSettings().subscriptionSettings
        if (!subscription.purchased) return false
        val expiresOn = subscription.expiresOnUtc
        // A missing or blank expiry counts as not premium.
        if (expiresOn.isNullOrBlank()) return false
        // An expiry DateHelper cannot parse gives false instead of throwing. An expiry equal to
        // the current millisecond already counts as expired.
        return try {
            DateHelper.toTimeInMillis(expiresOn) > System.currentTimeMillis()
        } catch (e: Exception) {
            false
        }
    }

    fun premiumInvalid(): Boolean = !premiumValid()

    fun copyCode(context: Context, label: String, code: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, code))
    }

    fun generateRandomPassword(length: Int): String {
        val random = SecureRandom()
        // Each of the length characters is drawn on its own from the 76-character set. A length of
        // zero or below gives an empty string, because the range is then empty.
        return (1..length).map { PASSWORD_CHARS[random.nextInt(PASSWORD_CHARS.length)] }
            .joinToString("")
    }
}

/*
 * Activity helpers for three tasks: closing the soft keyboard, turning screenshot protection on or
 * off, and checking premium status with optional callbacks. Each static method forwards to a
 * matching extension. The JvmName annotations give the extensions JVM names that differ from the
 * static wrappers, which share their Kotlin names. The premium check runs at most one callback and
 * returns the same flag it tested.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.premium.AccountUtils

class ActivityHelper {
    companion object {
        fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

        /**
         * With no focused view, the token comes from a new View that was never attached to a
         * window, so the hide request is still made.
         */
        @JvmName("hideKeyboardExt")
        fun Activity.hideKeyboard() {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    (currentFocus ?: View(this)).windowToken, 0
                )
        }

        fun manageScreenShotSecurity(activity: Activity, screenShotSecurity: Boolean) =
            activity.manageScreenShotSecurity(screenShotSecurity)

        @JvmName("manageScreenShotSecurityExt")
        fun Activity.manageScreenShotSecurity(screenShotSecurity: Boolean) {
            // FLAG_SECURE makes the system block screenshots of this window and keep its content
            // out of non-secure displays. Clearing the flag lifts that again.
            if (screenShotSecurity) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        fun premiumValid(
            activity: Activity,
            onPremium: (() -> Unit)? = null,
            onNotPremium: (() -> Unit)? = null
        ): Boolean = activity.premiumValid(onPremium, onNotPremium)

        @JvmName("premiumValidExt")
        fun Activity.premiumValid(
            onPremium: (() -> Unit)? = null,
            onNotPremium: (() -> Unit)? = null
        ): Boolean {
            // Only one callback can run: onPremium when the check is true, otherwise onNotPremium.
            // A null callback is skipped, and the result is returned either way.
            val isValid = AccountUtils.premiumValid()
            if (isValid == true) {
                onPremium?.invoke()
            } else {
                onNotPremium?.invoke()
            }
            return isValid
        }
    }
}

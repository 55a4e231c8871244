/*
 * Test helper that looks up the activity's BiometricViewModel and sets a biometric-type
 * authentication result carrying that view model's own CryptoObject, so the shown prompt's
 * callback reports success.
 */
package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the device's biometric sensor where Robolectric has none that authorises a key: the shown
 * BiometricPrompt reports success with the CryptoObject it was given, as the platform does after a good touch.
 */
object PromptStandIn {
    fun succeed(activity: FragmentActivity) {
        // ViewModelProvider(activity) returns the instance already scoped to the activity, so a
        // prompt must have been shown on this activity first.
        val model = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        model.setAuthenticationResult(BiometricPrompt.AuthenticationResult(model.cryptoObject, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
    }
}

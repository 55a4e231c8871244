/*
 * Receives the result of the biometric prompt that BiometricUnlocker starts while a safe is being
 * set up. On success, the cipher unlocked by authentication is passed with the owner's channel to
 * the owner's setup listener; a missing cipher only shows an error message. A failed attempt
 * cancels the owner's prompt, but only on devices that BiometricHelper flags.
 */
package app.safe.unlock

import androidx.biometric.BiometricPrompt
import app.util.ContextHelper
import `in`.ralrinor.mfauth.R
import biometric.BiometricHelper

class BiometricAuthCallback(val owner: BiometricUnlocker) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        if (BiometricHelper.hasOnePlusBiometricBug() && owner.prompt != null) {
            owner.prompt?.cancelAuthentication()
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        var cipher = result.getCryptoObject()?.cipher
        if (cipher == null) {
            ContextHelper.print(owner.fragmentActivity, R.string.error_biometric_not_enabled)
            return
        }
        owner.biometricViewHelper.biometricSetupSuccess(owner.channel, cipher)
    }
}

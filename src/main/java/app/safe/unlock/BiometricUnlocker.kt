/*
 * Starts a biometric prompt for a new safe's biometric channel, binding the channel's encrypt
 * cipher to the authentication so that the cipher is usable only after the user passes.
 * BiometricAuthCallback receives the outcome and reads prompt, channel and biometricViewHelper
 * back from this object, so those must stay set while the prompt is open.
 */
package app.safe.unlock

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.callbacks.BiometricSetupListener
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import java.util.concurrent.Executor

/**
 * Helper class to set biometric channel when setting up new safe
 */
class BiometricUnlocker(
    val fragmentActivity: FragmentActivity,
    biometricViewHelperInterface: BiometricSetupListener
) {
    /**
     * Null until enableBiometrics runs; the callback reads it to cancel the prompt.
     */
    var prompt: BiometricPrompt? = null
    val biometricViewHelper: BiometricSetupListener = biometricViewHelperInterface
    val channel = BiometricChannel()

    // Create the PromptInfo
    fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragmentActivity.getString(R.string.title_biometric))
            .setSubtitle(fragmentActivity.getString(R.string.biometric_subtitle))
            .setDescription(fragmentActivity.getString(R.string.biometric_description))
            .setNegativeButtonText(fragmentActivity.getString(R.string.action_cancel))
            .build()
    }

    /**
     * True means only that the prompt was shown; the result arrives later in
     * BiometricAuthCallback. Any exception, such as one from building the cipher, gives false.
     */
    fun enableBiometrics(): Boolean {
        return try {
            // creating a variable for our executor
            val executor: Executor = ContextCompat.getMainExecutor(fragmentActivity)
            // BiometricAuthCallback handles callbacks from biometric
            val callback = BiometricAuthCallback(this)

            prompt = BiometricPrompt(fragmentActivity, executor, callback)

            val cryptoObj = BiometricPrompt.CryptoObject(this.channel.getEncryptCipher())

            this.prompt!!.authenticate(createPromptInfo(), cryptoObj)

            true
        } catch (ex: Exception) {
            false
        }
    }
}

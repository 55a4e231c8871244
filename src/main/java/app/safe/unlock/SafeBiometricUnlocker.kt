/*
 * Unlocks an existing safe with biometrics. It asks the system prompt to authenticate a crypto
 * object holding the decrypt cipher of the safe's biometric channel, then uses the unlocked cipher
 * to read the safe. Results go to the SafeUnlockListener as success or failure for
 * ChannelType.BIOMETRIC. The prompt's host is either an activity or a fragment, depending on which
 * constructor was used. SafeUnlockController calls unlockView and falls back to the password
 * dialog when it returns false.
 */
package app.safe.unlock

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.activities.BaseActivity
import app.callbacks.SafeUnlockListener
import app.util.ContextHelper
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import java.util.concurrent.Executor
import biometric.BiometricHelper

class SafeBiometricUnlocker {
    val context: Context
    val safeActivityInterface: SafeUnlockListener
    val activity: BaseActivity?
    val safeManager: SafeManager
    var fragment: Fragment? = null

    /**
     * Fragment host; activity stays null, so createPrompt uses the fragment.
     */
    constructor(safeManager: SafeManager,
        fragment: Fragment, context: Context, safeActivityInterface: SafeUnlockListener)
    {
        this.activity = null
        this.safeActivityInterface = safeActivityInterface
        this.context = context
        this.safeManager = safeManager
        this.fragment = fragment
    }

    constructor(safeManager: SafeManager,
        activity: BaseActivity?, context: Context, safeActivityInterface: SafeUnlockListener)
    {
        this.activity = activity
        this.safeActivityInterface = safeActivityInterface
        this.context = context
        this.safeManager = safeManager
    }

    /**
     * Builds a new prompt on each call, with callbacks run on the main thread's executor.
     */
    fun createPrompt(): BiometricPrompt {
        // creating a variable for our executor
        val executor: Executor = ContextCompat.getMainExecutor(context!!)
        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    safeActivityInterface.safeUnlockFailed(ChannelType.BIOMETRIC)
                    // Reports the failed attempt, then calls cancelAuthentication on a prompt from
                    // createPrompt.
                    createPrompt().cancelAuthentication()
                }

                // Errors, including a user cancel, are not passed to the listener.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    val cipher = result.getCryptoObject()?.cipher
                    if (cipher == null) {
                        ContextHelper.print(context, R.string.error_biometric_not_enabled)
                        safeActivityInterface.safeUnlockFailed(ChannelType.BIOMETRIC)
                        createPrompt().cancelAuthentication()
                        return
                    }
                    // readSafe decides the result: true reports success, while false reports
                    // failure and cancels as above.
                    if(safeManager!!.readSafe(cipher)) {
                        safeActivityInterface.safeUnlockSuccess(ChannelType.BIOMETRIC)
                    } else {
                        safeActivityInterface.safeUnlockFailed(ChannelType.BIOMETRIC)
                        createPrompt().cancelAuthentication()
                    }
                }
            }
        if(activity != null){
            return BiometricPrompt(activity, executor, callback)
        } else {
            return BiometricPrompt(fragment!!, executor, callback)
        }

    }

    // Create the PromptInfo
    fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.title_biometric_verify))
            .setSubtitle(context.getString(R.string.biometric_verify_subtitle))
            .setDescription(context.getString(R.string.biometric_verify_description))
            .setNegativeButtonText(context.getString(R.string.action_cancel))
            .build()
    }

    /**
     * Returns false without showing a prompt when no biometric is enrolled or when setting up the
     * prompt throws, for example while getting the decrypt cipher. True means only that the prompt
     * was shown; the outcome comes later through the callback.
     */
    fun unlockView(): Boolean {
        var checker = BiometricHelper(context!!)

        if(!checker.hasBiometricEnrolled()){
            return false
        }

        try {
            createPrompt().authenticate(
                createPromptInfo(),
                BiometricPrompt.CryptoObject((safeManager!!.biometricChannel as BiometricChannel).getDecryptCipher())
            )
            return true
        } catch (ex: Exception) {
            return false
        }
    }
}

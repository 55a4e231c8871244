/*
 * Reports a successful biometric setup with its channel and the associated Cipher.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import javax.crypto.Cipher

interface BiometricSetupListener {
	fun biometricSetupSuccess(channel: BiometricChannel, cipher: Cipher)
}

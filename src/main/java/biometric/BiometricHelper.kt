/*
 * Checks strong biometric support through BiometricManager and flags one device bug by
 * manufacturer and SDK level.
 */
package biometric

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager

class BiometricHelper(private val context: Context) {
    /**
     * Queried anew on each access, so biometrics enrolled or removed later are seen without a new
     * helper.
     */
    private val status: Int
        get() = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    /**
     * Only the three hardware errors count as missing hardware; BIOMETRIC_ERROR_NONE_ENROLLED, for
     * example, still returns true.
     */
    fun isHardwareAvailable(): Boolean = when (status) {
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
        else -> true
    }

    fun hasBiometricEnrolled(): Boolean = status == BiometricManager.BIOMETRIC_SUCCESS

    companion object {
        /**
         * OnePlus devices on Android 10 keep the prompt open after a failed attempt and never
         * report the result.
         */
        @JvmStatic
        fun hasOnePlusBiometricBug(): Boolean =
            Build.MANUFACTURER.equals("OnePlus", true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }
}

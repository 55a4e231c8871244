/*
 * Handles both buttons of the biometric setup step, with clickId picking the action. Id 0 moves
 * straight to page 4 on the main thread within the fragment's lifecycle scope. Any other id tries
 * to enable biometrics and shows an error message if that fails.
 */
package setup.ui

import android.view.View

import androidx.lifecycle.lifecycleScope

import biometric.BiometricHelper
import app.util.ContextHelper

import `in`.ralrinor.mfauth.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetupClickListener(private val fragment: SetupBiometricFragment, private val clickId: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickId) {
            0 -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.setupActivity.moveToPage(4, true)
                }
            }

            else -> {
                // If the hardware check fails, enableBiometrics is not called and isEnabled is
                // false. The message is also shown when enableBiometrics itself returns false.
                val isEnabled: Boolean = when(BiometricHelper(fragment.requireContext()).isHardwareAvailable()) {
                    true -> fragment.biometricSetupViewHelper.enableBiometrics()
                    else -> false
                }
                if(!isEnabled) with(ContextHelper) { fragment.requireContext().print(R.string.biometric_error) }
            }
        }
    }
}

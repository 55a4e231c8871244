/*
 * Runs the optional biometric unlock step of setup. The skip and enable buttons each get a
 * SetupClickListener, with ids 0 and 1, which reads setupActivity and biometricSetupViewHelper
 * from this fragment. BiometricUnlocker reports success back through biometricSetupSuccess. That
 * call sets up the safe with the channel and cipher, marks the settings as biometric-encrypted,
 * saves them and moves to page 4.
 */
package setup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.activities.BaseFragment
import app.callbacks.BiometricSetupListener
import app.safe.unlock.BiometricUnlocker
import app.util.AccountBackupHelper

import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel

import javax.crypto.Cipher

import app.databinding.BiometricFragmentBinding

class SetupBiometricFragment: BaseFragment(), BiometricSetupListener {
    private var binding: BiometricFragmentBinding? = null

    /**
     * Public because SetupClickListener reads it. It is set in onCreateView, before any click can
     * happen.
     */
    lateinit var setupActivity: SetupActivity
    /**
     * Public for SetupClickListener, which calls enableBiometrics on it.
     */
    lateinit var biometricSetupViewHelper: BiometricUnlocker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BiometricFragmentBinding.inflate(inflater, container, false)
        setupActivity = activity as SetupActivity
        binding!!.skipButton.setOnClickListener(
            SetupClickListener(this, 0)
        )
        binding!!.enableButton.setOnClickListener(
            SetupClickListener(this, 1)
        )
        biometricSetupViewHelper = BiometricUnlocker(setupActivity, this)
        return binding!!.root
    }

    override fun biometricSetupSuccess(biometricChannel: BiometricChannel, cipher: Cipher) {
        setupActivity.safeManager().setupWithBiometrics(biometricChannel, cipher)
        val appSettings = setupActivity.appSettings()
        appSettings.securitySettings.encryptedWithBiometric = true
        AccountBackupHelper.save(appSettings)
        // Skipping also goes to page 4, so both outcomes reach the same page.
        setupActivity.moveToPage(4, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }
}

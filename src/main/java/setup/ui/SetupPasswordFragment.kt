/*
 * Runs the password step of setup, with a PasswordConfirmHelper on the password view reporting
 * back through the PasswordListener callbacks here. A correct password sets up the safe with it,
 * marks setup complete, saves the password-encrypted flag and moves to page 3. Skipping sets up
 * the safe without a password and goes straight to page 4. Skipping leaves the settings unchanged.
 */
package setup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.activities.BaseFragment
import app.callbacks.PasswordListener
import app.safe.unlock.PasswordConfirmHelper
import app.storage.AppDataStore
import app.util.AccountBackupHelper

import `in`.ralrinor.mfauth.activities.setup.SetupActivity

import app.databinding.FragmentSetPasswordBinding

class SetupPasswordFragment: BaseFragment(), PasswordListener {
    private var binding: FragmentSetPasswordBinding? = null
    private lateinit var setupActivity: SetupActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        setupActivity = activity as SetupActivity
        // The helper instance isn't kept, and this fragment is passed as the listener for its
        // outcomes.
        PasswordConfirmHelper(
            requireContext(),
            binding!!.fspPasswordView,
            this
        )
        if(!setupActivity.skipAccountSetup) {
            // When account setup isn't skipped and the safe is locked, the safe is read first and
            // then set up without a password. This happens before the user picks anything.
            if(setupActivity.safeManager().isLocked()) {
                setupActivity.safeManager().readSafe()
                setupActivity.safeManager().setupWithoutPassword()
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun passwordCorrect(password: String) {
        setupActivity.safeManager().setupWithPassword(password)
        AppDataStore.setSetupComplete()
        val appSettings = setupActivity.appSettings()
        appSettings.securitySettings.encryptedWithPassword = true
        AccountBackupHelper.save(appSettings)
        setupActivity.moveToPage(3, true)
    }

    /**
     * A wrong password leaves the step where it is.
     */
    override fun passwordWrong(password: String) {

    }

    override fun passwordSkip() {
        // Skipping doesn't set encryptedWithPassword or save the settings, and it bypasses page 3.
        setupActivity.safeManager().setupWithoutPassword()
        AppDataStore.setSetupComplete()
        setupActivity.moveToPage(4, true)
    }
}

/*
 * Runs the cloud sign-up or login step of setup through MfaCloudAuthController, which reports back
 * through the AuthListener callbacks here. Success callbacks, a stored auth found at view creation
 * and an OK result from OTP verification all end in handleAuthSuccess. That method saves the auth
 * with the typed password and sends an unverified account to OtpVerifyActivity. For a verified
 * account it sets up the safe with that password and marks setup complete. It then marks the
 * settings as password-encrypted, saves them, and moves to page 3 once subscription settings are
 * updated.
 */
package setup.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import app.activities.BaseFragment
import app.callbacks.AuthListener
import app.databinding.FragmentMfaCloudBinding
import app.storage.AppDataStore
import app.util.AccountBackupHelper
import app.util.ActivityHelper
import app.util.AlertDialogs

import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import `in`.ralrinor.mfauth.activities.setup.otp.OtpVerifyActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

import ui.mfacloud.MfaCloudAuthController
import ui.mfacloud.MfaCloudAuthController.AuthMode.LOGIN
import ui.mfacloud.MfaCloudAuthController.AuthMode.SIGNUP
import ui.ProgressBarViewHelper

class SetupAuthFragment: BaseFragment(), AuthListener {
    /**
     * Starts as SIGNUP. Only switchMode changes it, and updateModeViews and the controller read it
     * to choose the form text.
     */
    private var authMode = SIGNUP
    /**
     * Set in onCreateView and read with !!, so the methods below only work while the view exists.
     */
    private var binding: FragmentMfaCloudBinding? = null
    private lateinit var setupActivity: SetupActivity
    private lateinit var progressBarViewHelper: ProgressBarViewHelper
    private lateinit var mfaAuthenticateViewHelper: MfaCloudAuthController
    /**
     * Must be registered in onCreate, because registerForActivityResult has to be called before
     * the fragment is started.
     */
    private lateinit var otpVerificationResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpVerificationResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Uses whatever auth AppDataStore holds when the OTP screen returns. If there is
                // none, or the result is not OK, nothing happens.
                AppDataStore.auth?.let { auth -> handleAuthSuccess(auth) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMfaCloudBinding.inflate(inflater, container, false)
        setupActivity = activity as SetupActivity
        progressBarViewHelper = ProgressBarViewHelper(binding!!.fssLoader)
        // The controller gets this fragment as its listener and the mode in effect at view
        // creation. Later mode changes reach it through updateViews.
        mfaAuthenticateViewHelper = MfaCloudAuthController(requireContext(), binding!!.fmcAuthView, progressBarViewHelper, this, authMode)
        // If an auth is already stored and account setup isn't skipped, success handling runs at
        // once with the password stored beside it. Otherwise the form for the current mode is shown.
        AppDataStore.auth?.let { auth ->
            if(setupActivity.skipAccountSetup)
                updateModeViews()
            else {
                // handleAuthSuccess reads the password field, so it is filled first with the
                // stored key. That key is then saved again and used as the safe password.
                binding!!.fmcAuthView.passwordEditText.setText(auth.masterEncryptKey)
                handleAuthSuccess(auth)
            }
        } ?: run {
            updateModeViews()
        }
        // Runs on every path, so the no-auth and skip paths refresh the views twice. The success
        // path also refreshes the form after handleAuthSuccess has run.
        updateModeViews()
        return binding!!.root
    }

    /**
     * Both modes show the password input. SIGNUP also shows the privacy text; LOGIN leaves it as
     * it was.
     */
    private fun updateModeViews() {
        when (authMode) {
            SIGNUP -> {
                binding!!.securityTitleText.text = getString(R.string.title_sign_up)
                binding!!.securityExplanationText.text = getString(R.string.desc_sign_up)
                binding!!.fmcAuthView.loginDescription.text = getString(R.string.desc_already_account)
                binding!!.fmcAuthView.loginAction.text = getString(R.string.desc_login_here)
                binding!!.fmcAuthView.passwordInputLayout.visibility = View.VISIBLE
                binding!!.fmcAuthView.privacyStartTextDesc.text = mfaAuthenticateViewHelper.privacyPolicyString
                // LinkMovementMethod makes the links in the privacy text clickable. LOGIN doesn't
                // reset it, so the text stays after switching.
                binding!!.fmcAuthView.privacyStartTextDesc.movementMethod = LinkMovementMethod.getInstance()
            }
            LOGIN -> {
                binding!!.securityTitleText.text = getString(R.string.title_login)
                binding!!.securityExplanationText.text = getString(R.string.desc_login)
                binding!!.fmcAuthView.loginDescription.text = getString(R.string.desc_no_account)
                binding!!.fmcAuthView.loginAction.text = getString(R.string.desc_sign_up_here)
                binding!!.fmcAuthView.passwordInputLayout.visibility = View.VISIBLE
            }
        }
        // The controller's own views are updated after the texts here, always with the current
        // mode.
        mfaAuthenticateViewHelper.updateViews(authMode)
    }

    override fun switchMode(authMode: MfaCloudAuthController.AuthMode) {
        // The new mode is stored before updateModeViews runs, because that method reads the field.
        this.authMode = authMode
        updateModeViews()
    }

    override fun onLoginSuccess(response: AuthSuccessResponseData) {
        handleAuthSuccess(response)
    }

    override fun onSignupSuccess(response: AuthSuccessResponseData) {
        handleAuthSuccess(response)
    }


    /**
     * Both the OTP branch and the error dialog use the response's own fields. The OTP screen
     * receives the email and password currently typed.
     */
    override fun onLoginError(response: BaseResponse<String>) {
        response.apply {
            // 428: the account still has to be verified with an OTP
            if(statusCode == 428)
                launchOtpVerification(LOGIN)
            else
                with(AlertDialogs) { requireContext().showInformationDialog(getString(R.string.title_error), message) }
        }
    }

    /**
     * Unlike login errors, every sign-up error shows a dialog and never opens OTP verification.
     */
    override fun onSignupError(response: BaseResponse<String>) {
        response.apply {
            with(AlertDialogs) {
                requireContext().showInformationDialog(
                    getString(R.string.title_error),
                    message
                )
            }
        }
    }

    override fun useOffline() {
        // The offline path goes to page 2 without saving any auth.
        setupActivity.moveToPage(2, true)
    }

    /**
     * The entered password is both saved alongside the auth and used as the safe password.
     */
    fun handleAuthSuccess(response: AuthSuccessResponseData) {
        // Despite its name, this holds the typed password, not an auth token.
        val auth = binding!!.fmcAuthView.passwordEditText.text.toString()
        // The save happens before the verified check, so the auth is already stored when the OTP
        // result handler reads AppDataStore.auth.
        AppDataStore.saveAuth(response, auth)
        // Only an explicit false counts as unverified. A null verified value takes the else
        // branch, the same as true.
        if (response.verified == false) {
            launchOtpVerification(SIGNUP)
        } else {
            setupActivity.safeManager().setupWithPassword(auth)
            AppDataStore.setSetupComplete()
            val appSettings = setupActivity.appSettings()
            appSettings.securitySettings.encryptedWithPassword = true
            AccountBackupHelper.save(appSettings)
            // Hiding the keyboard, enabling backup and sync, and moving to page 3 happen only
            // inside the callback passed to updateSubscriptionSettings.
            setupActivity.mfAuthApplication().updateSubscriptionSettings({
                ActivityHelper.hideKeyboard(setupActivity)
                setupActivity.mfAuthApplication().enableBackupAndSync()
                setupActivity.moveToPage(3, true)
            })
        }
    }

    /**
     * The result comes back to otpVerificationResult. The mode name, email and password are passed
     * as string extras.
     */
    private fun launchOtpVerification(authMode: MfaCloudAuthController.AuthMode) {
        val intent = Intent(requireContext(), OtpVerifyActivity::class.java).apply {
            putExtra("AUTH_MODE", authMode.name)
            putExtra("AUTH_EMAIL", binding!!.fmcAuthView.emailEditText.text.toString())
            putExtra("AUTH_PASS", binding!!.fmcAuthView.passwordEditText.text.toString())
        }
        otpVerificationResult.launch(intent)
    }
}

/*
 * Runs the cloud login and sign-up screen: MfaCloudAuthController drives the form and reports back
 * through the AuthListener callbacks, while SafeUnlockController reports through
 * SafeUnlockListener. A mode change goes through switchMode, then updateAuthViews, then the
 * controller's updateViews. On success, completeAuth rebuilds the safe from the typed password,
 * stores the auth data and security settings, then either opens OTP verification or refreshes
 * subscription settings and finishes with RESULT_OK. While the safe is locked, the confirm button
 * stays disabled until an unlock succeeds.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.activities.BaseActivity
import app.callbacks.AuthListener
import app.callbacks.SafeUnlockListener
import app.callbacks2.CallbackDispatcher
import app.databinding.ActivityMfaCloudAuthBinding
import app.premium.AccountUtils
import app.safe.unlock.SafeUnlockController
import app.storage.AppDataStore
import app.util.AccountBackupHelper
import app.util.ActivityHelper
import app.util.AlertDialogs
import app.util.ContextHelper
import ui.ProgressBarViewHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.setup.otp.OtpVerifyActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import ui.mfacloud.MfaCloudAuthController

class MfaAuthCloudActivity : BaseActivity(), AuthListener, SafeUnlockListener {
    lateinit var context: MfaAuthCloudActivity
    private lateinit var binding: ActivityMfaCloudAuthBinding
    private lateinit var progressBarViewHelper: ProgressBarViewHelper
    private lateinit var otpVerificationResult: ActivityResultLauncher<Intent>
    /**
     * Nullable, so onResume reaches it with a safe call; it is assigned in onCreate before any
     * resume.
     */
    private var securityCheckViewHelper: SafeUnlockController? = null

    /**
     * When true, completeAuth skips enableBackupAndSync but still finishes with RESULT_OK.
     */
    private var preventRestoreData = false
    private lateinit var mfaAuthenticateViewHelper: MfaCloudAuthController
    /**
     * Starts in LOGIN; only switchMode changes it.
     */
    private var authMode = MfaCloudAuthController.AuthMode.LOGIN

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED, returned when the user closes the screen or the
         * safe is locked at completion.
         */
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityMfaCloudAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getBooleanExtra("ACCOUNT_BACKUP_MODE_RESTORE_DATA", false)
        preventRestoreData = intent.getBooleanExtra(
            "ACCOUNT_BACKUP_MODE_PREVENT_RESTORE_DATA",
            false
        )

        // This activity is passed as the SafeUnlockListener, so unlock results come back to
        // safeUnlockSuccess or safeUnlockFailed.
        securityCheckViewHelper = SafeUnlockController(
            safeManager(),
            this,
            context,
            this,
            appSettings(),
        )
        // The Activity Result API requires registering during creation; launching a launcher
        // registered after the activity starts throws IllegalStateException.
        otpVerificationResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 16)::onActivityResult
        )
        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)
        // Must be built before switchMode, because updateAuthViews reads this lateinit controller
        // and would otherwise throw UninitializedPropertyAccessException.
        mfaAuthenticateViewHelper = MfaCloudAuthController(
            context, binding.amcaAuthView, progressBarViewHelper,
            this, authMode
        )
        switchMode(authMode)

        // An existing session returns RESULT_OK at once; finish() only schedules closing, so the
        // remaining setup below still runs.
        if (AccountUtils.loggedIn()) {
            setResult(RESULT_OK)
            finish()
        }
        updateAuthViews()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Sets the title and the toggle texts for the current mode, then lets the controller update
     * its own views; only SIGNUP shows the privacy text.
     */
    fun updateAuthViews() {
        when (authMode) {
            MfaCloudAuthController.AuthMode.LOGIN -> {
                binding.toolbarText.text = getString(R.string.title_login)
                binding.amcaAuthView.loginDescription.text = getString(R.string.desc_no_account)
                binding.amcaAuthView.loginAction.text = getString(R.string.desc_sign_up_here)
                binding.amcaAuthView.privacyLayout.visibility = View.GONE
            }
            MfaCloudAuthController.AuthMode.SIGNUP -> {
                binding.toolbarText.text = getString(R.string.title_sign_up)
                binding.amcaAuthView.loginDescription.text = getString(R.string.desc_already_account)
                binding.amcaAuthView.loginAction.text = getString(R.string.desc_login_here)
                binding.amcaAuthView.privacyLayout.visibility = View.VISIBLE

                binding.amcaAuthView.privacyStartTextDesc.text =
                    mfaAuthenticateViewHelper.privacyPolicyString
                // Without LinkMovementMethod the links inside the privacy text would not respond
                // to taps.
                binding.amcaAuthView.privacyStartTextDesc.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        mfaAuthenticateViewHelper.updateViews(authMode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResult(defaultCode)
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * AuthListener callback; onCreate also calls it once to draw the initial LOGIN layout.
     */
    override fun switchMode(authMode: MfaCloudAuthController.AuthMode) {
        this.authMode = authMode
        updateAuthViews()
    }

    override fun onLoginSuccess(response: AuthSuccessResponseData) {
        completeAuth(response)
    }

    override fun onLoginError(response: BaseResponse<String>) {
        // 428: the account still needs OTP verification
        if (response.statusCode == 428) {
            launchOtpVerify(MfaCloudAuthController.AuthMode.LOGIN)
        } else {
            AlertDialogs.showInformationDialog(
                context,
                getString(R.string.title_error),
                response.message
            )
        }
    }

    /**
     * A successful sign-up goes through the same completeAuth path as a login.
     */
    override fun onSignupSuccess(response: AuthSuccessResponseData) {
        completeAuth(response)
    }

    override fun onSignupError(response: BaseResponse<String>) {
        AlertDialogs.showInformationDialog(
            context,
            getString(R.string.title_error),
            response.message
        )
    }

    /**
     * Ordering matters: the safe is reset and the auth data saved before the verified check, so an
     * unverified account still has its password and auth stored when OTP verification opens.
     */
    fun completeAuth(response: AuthSuccessResponseData) {
        // A locked safe ends with defaultCode before any stored data is changed.
        if (safeManager().isLocked()) {
            setResult(defaultCode)
            finish()
            return
        }

        // The entered password becomes the safe password here and is sent as AUTH_PASS to OTP
        // verification.
        val masterKey = binding.amcaAuthView.passwordEditText.text.toString()
        // The old password is removed before the safe is set up again, so the typed password
        // replaces it.
        safeManager().removePassword()
        safeManager().setupWithPassword(masterKey)
        AppDataStore.saveAuth(response, masterKey)
        safeManager().saveMasterKeyToAuthService()
        val settings = appSettings()
        // Marks the data as encrypted with the password only, with biometrics off, and persists
        // that through AccountBackupHelper.
        settings.securitySettings.encryptedWithPassword = true
        settings.securitySettings.encryptedWithBiometric = false
        AccountBackupHelper.save(settings)

        if (!response.verified) {
            // The activity stays open; the OTP result arrives through otpVerificationResult.
            launchOtpVerify(MfaCloudAuthController.AuthMode.SIGNUP)
            return
        }
        ActivityHelper.hideKeyboard(this)
        // Finishing happens only inside this callback, after the subscription settings have been
        // updated.
        mfAuthApplication().updateSubscriptionSettings {
            if (preventRestoreData) {
                moveToNextStep()
                return@updateSubscriptionSettings
            }
            ContextHelper.mfaApplication(this).enableBackupAndSync()
            moveToNextStep()
        }
    }

    private fun moveToNextStep() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Sends the mode as its enum name, for example "SIGNUP", plus the email and password currently
     * in the form fields.
     */
    private fun launchOtpVerify(mode: MfaCloudAuthController.AuthMode) {
        val intent = Intent(context, OtpVerifyActivity::class.java).apply {
            putExtra("AUTH_MODE", mode.name)
            putExtra(
                "AUTH_EMAIL",
                binding.amcaAuthView.emailEditText.text.toString()
            )
            putExtra(
                "AUTH_PASS",
                binding.amcaAuthView.passwordEditText.text.toString()
            )
        }
        otpVerificationResult.launch(intent)
    }

    /**
     * Checked on every resume, so a safe locked while the screen was in the background disables
     * confirm again and shows the unlock view.
     */
    override fun onResume() {
        super.onResume()
        if (safeManager().isLocked()) {
            binding.amcaAuthView.confirmButton.isEnabled = false
            securityCheckViewHelper?.unlockView()
        }
    }

    /**
     * The channel and password are ignored; only the button state changes.
     */
    override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
        binding.amcaAuthView.confirmButton.isEnabled = true
    }

    override fun safeUnlockFailed(channelType: ChannelType, password: String?) {
        binding.amcaAuthView.confirmButton.isEnabled = false
    }

    /**
     * Returns RESULT_OK without signing in, so the caller treats continuing offline as a completed
     * step.
     */
    override fun useOffline() {
        setResult(RESULT_OK)
        finish()
    }
}

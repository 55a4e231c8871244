/*
 * A password-change screen that works only while the safe is unlocked. onCreate builds a
 * SafeUnlockController with this activity as its listener. If the user is not logged in, onCreate
 * cancels. It then sends confirm clicks to ClickHandler with code 2. onResume disables confirm and
 * asks for unlocking while the safe is locked. The unlock callbacks then turn the button on or
 * off. changeSuccess applies the typed password to the stored auth and the safe, and marks the
 * settings as password-encrypted.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud

import android.os.Bundle
import android.view.MenuItem
import app.activities.BaseActivity
import app.auth.MfaCloudClient
import app.callbacks.SafeUnlockListener
import app.databinding.ActivityMfaChangePasswordBinding
import app.premium.AccountUtils
import app.safe.unlock.SafeUnlockController
import ui.ProgressBarViewHelper
import app.ui.callbacks.ClickHandler
import app.storage.AppDataStore as AuthSession
import app.util.AccountBackupHelper as AppSettingsStore
import app.util.ContextHelper as ToastPrinter
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType

class MfaAuthChangePasswordActivity : BaseActivity(), SafeUnlockListener {

    lateinit var binding: ActivityMfaChangePasswordBinding
    lateinit var context: MfaAuthChangePasswordActivity
    /**
     * Lazy, so context is read on first use rather than at construction, when onCreate has not yet
     * assigned it.
     */
    val mfaCloudApi by lazy { MfaCloudClient(context) }
    lateinit var progressBarViewHelper: ProgressBarViewHelper
    lateinit var securityCheckViewHelper: SafeUnlockController

    companion object {
        const val RESULT_CANCELED = 0
    }

    /**
     * Works only when the safe is unlocked and an auth exists; otherwise it cancels and finishes
     * without changing anything. The new password is read from the field at call time. The steps
     * run in a fixed order: save the auth, replace the safe password, then save the master key.
     */
    fun changeSuccess() {
        val auth = AuthSession.getAuth()
        if (!safeManager().isLocked && auth != null) {
            val password = binding.newPasswordEditText.text.toString()
            AuthSession.saveAuth(auth, password)
            safeManager().removePassword()
            safeManager().setupWithPassword(password)
            safeManager().saveMasterKeyToAuthService()
            val settings = appSettings()
            // Password encryption replaces biometric, so the two flags are set as a pair before
            // saving.
            settings.securitySettings.encryptedWithPassword = true
            settings.securitySettings.encryptedWithBiometric = false
            AppSettingsStore.save(settings)
            ToastPrinter.print(context, R.string.toast_password_changed_successfully)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        binding = ActivityMfaChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Unlock Code handler
        securityCheckViewHelper = SafeUnlockController(
            safeManager(),
            this,
            context,
            this,
            appSettings()
        )

        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)

        // finish() does not end onCreate, so the click listener and toolbar below are still set
        // up.
        if (AccountUtils.notLoggedIn()) {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.confirmButton.setOnClickListener(ClickHandler(this, 2))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // When the safe is unlocked, the button state is left as it is.
        if (safeManager().isLocked) {
            binding.confirmButton.isEnabled = false
            // Guards the lateinit access; onCreate assigns this field before the first onResume.
            if (::securityCheckViewHelper.isInitialized) {
                securityCheckViewHelper.unlockView()
            }
        }
    }

    /**
     * A failed unlock keeps confirm disabled, so changeSuccess cannot be reached through this
     * screen.
     */
    override fun safeUnlockFailed(channelType: ChannelType, message: String?) {
        binding.confirmButton.isEnabled = false
    }

    override fun safeUnlockSuccess(channelType: ChannelType, message: String?) {
        binding.confirmButton.isEnabled = true
    }

}

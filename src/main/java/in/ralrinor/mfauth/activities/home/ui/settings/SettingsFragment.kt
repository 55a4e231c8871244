/*
 * Runs the settings screen shown inside HomeActivity: the data-bound layout calls this fragment's
 * public methods, and switches are flipped through SettingsViewModel.toggleView once any needed
 * check passes. Safe lock state is copied into the app settings each time the view is created.
 * Results come back two ways: four launchers registered in onCreate re-enter the cloud flows, and
 * legacy request codes in onActivityResult pass password-setup results and picked file URIs back.
 * The import and export bottom sheets are kept in fields so that a returned URI can be handed to
 * the sheet that asked for it.
 */
package `in`.ralrinor.mfauth.activities.home.ui.settings

import app.premium.AccountUtils
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import biometric.BiometricHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.instacart.library.truetime.TrueTime
import app.databinding.FragmentSettingsBinding
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.backup.AccountBackupActivity
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.activities.setup.SetupPasswordActivity
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeMergeMode
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.settings.LocaleSetting
import `in`.ralrinor.mfauth.models.settings.MFAuthDesignMode
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callbacks.BiometricSetupListener
import app.callbacks.SafeFileListener
import app.callbacks.SafeUnlockListener
import app.safe.SafeManager
import exportdata.ExportDataBottomSheet
import exportdata.ImportDataBottomSheet
import app.safe.unlock.BiometricUnlocker
import app.safe.unlock.PasswordDialog
import app.util.ActivityHelper
import app.util.AlertDialogs
import app.util.ContextHelper
import app.util.StringUtils
import app.util.DelayConfig as TimeSyncHelper
import app.settings.DialogClickListener
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory

/**
 * Implements BiometricSetupListener so that BiometricUnlocker can report a finished biometric
 * enrolment back through biometricSetupSuccess.
 */
class SettingsFragment : Fragment(), BiometricSetupListener {
    /**
     * Only valid between onCreateView and onDestroyView. Every binding!! below assumes the view
     * still exists when it runs.
     */
    var binding: FragmentSettingsBinding? = null
    /**
     * Assigned only when importData runs, so onActivityResult checks isInitialized before using
     * it.
     */
    lateinit var importBottomSheet: ImportDataBottomSheet
    lateinit var exportBottomSheet: ExportDataBottomSheet
    /**
     * Each of these launchers is registered in onCreate. The Activity Result API requires
     * registration before the fragment is started.
     */
    lateinit var authenticateResult: ActivityResultLauncher<Intent>
    lateinit var accountResult: ActivityResultLauncher<Intent>
    lateinit var upgradeResult: ActivityResultLauncher<Intent>
    lateinit var premiumLoginResult: ActivityResultLauncher<Intent>

    lateinit var settingsViewModel: SettingsViewModel
    lateinit var homeActivity: HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A canceled or failed result does nothing. RESULT_OK re-runs manageMfaWeb, so the login,
        // premium and dialog decision is made again with the new account state.
        authenticateResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                manageMfaWeb()
            }
        }
        // Returning OK from the account or login screen re-runs onAccountAuthClick, which checks
        // the login state again and opens the matching screen.
        accountResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onAccountAuthClick()
            }
        }
        upgradeResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                manageMfaWeb()
            }
        }
        premiumLoginResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                manageMfaWeb()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        homeActivity = activity as HomeActivity
        val appSettings = homeActivity.appSettings()
        // Copies the safe file's real password and biometric locks into the settings object on
        // every view creation, before the ViewModel is fetched.
        appSettings.securitySettings.encryptedWithPassword =
            homeActivity.safeManager().isSafeFileLockedWithPassword()
        appSettings.securitySettings.encryptedWithBiometric =
            homeActivity.safeManager().isSafeFileLockedWithBiometric()
        // The provider is scoped to this fragment, so the same ViewModel instance survives view
        // re-creation. The factory is given the fragment itself.
        settingsViewModel = ViewModelProvider(this, SettingsViewModelFactory(this))
            .get(SettingsViewModel::class.java)
        binding!!.setSettingViewModel(settingsViewModel)
        binding!!.setSettingsFragment(this)
        // A lifecycle owner is needed so that LiveData expressions in the layout update the views.
        binding!!.setLifecycleOwner(this)
        // Biometric locking depends on a password (toggleBiometricSecurity enforces this), so the
        // row is hidden only when password security is explicitly false. A null value leaves it
        // visible.
        if (settingsViewModel.passwordSecurity.value == false) {
            binding!!.biometricItem.root.visibility = View.GONE
        } else {
            binding!!.biometricItem.root.visibility = View.VISIBLE
        }
        // The home activity's sync and help menu buttons are hidden while settings are shown.
        homeActivity.menuSyncButtonContainer.visibility = View.GONE
        homeActivity.menuHelpButton.visibility = View.GONE
        refreshState()
        return binding!!.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onResume() {
        super.onResume()
        // If the safe was locked while away, for example by auto-lock, the user is sent to the
        // dashboard instead of seeing settings. Otherwise account and premium state is reloaded,
        // because a launched screen may have changed it.
        if (homeActivity.safeManager().isLocked()) {
            homeActivity.moveToDashboard()
        } else {
            refreshState()
        }
    }

    /**
     * Handles only the legacy startActivityForResult calls made with the companion request codes.
     * Each branch acts on the returned data and ignores a result that has none.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_FOLDER_IMPORT -> if (data != null) {
                val uri = data.getData()
                if (uri != null && this::importBottomSheet.isInitialized) {
                    importBottomSheet.readFile(uri)
                }
            }

            // Setup counts as successful only when the returned intent carries the
            // SET_PASSWORD_DATA flag as true. The password row is then switched on and the
            // biometric row is revealed, since biometrics now have a password to build on.
            REQUEST_PASSWORD_SETUP -> if (data != null && data.getBooleanExtra(
                    "SET_PASSWORD_DATA",
                    false
                )
            ) {
                settingsViewModel.toggleView(binding!!.encryptionPasswordItem.root)
                binding!!.biometricItem.root.visibility = View.VISIBLE
            }

            // The URI chosen in the system picker goes to the export sheet, which writes the safe
            // there and later calls onWriteCompleted.
            REQUEST_FOLDER_EXPORT -> if (data != null) {
                val uri = data.getData()
                if (uri != null && this::exportBottomSheet.isInitialized) {
                    exportBottomSheet.writeFile(uri)
                }
            }
        }
    }

    fun openContactUs() {
        // ACTION_SENDTO with a mail URI taken from resources; the chooser lets the user pick a
        // mail app.
        val mailIntent = Intent(Intent.ACTION_SENDTO)
        mailIntent.setData(Uri.parse(getString(R.string.setting_mail_address)))
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_mail_address_subject))
        startActivity(
            Intent.createChooser(
                mailIntent,
                getString(R.string.setting_mail_address_title)
            )
        )
    }

    fun openAboutUs() {
        AlertDialogs.showInformationDialog(
            requireContext(), getString(R.string.setting_about_2fa),
            getString(R.string.desc_about_2fa), getString(R.string.action_got_it)
        )
    }

    fun openHowToSetup() {
        startActivity(Intent(getContext(), HowToSetupListActivity::class.java))
    }

    /**
     * Opens the privacy policy in whatever app handles ACTION_VIEW. Android throws
     * ActivityNotFoundException if no such app exists.
     */
    fun openPrivacyPolicy() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.twofactor.example/legal/privacy-policy.html")
            )
        )
    }

    fun openRateUs() {
        homeActivity.showAppRatingDialog()
    }

    /**
     * The time can only be picked while tap-to-reveal is on. A null value is not false, so it
     * falls through to the dialog.
     */
    fun onTapToRevealTimeClick() {
        if (settingsViewModel.tapToReveal.value == false) {
            ContextHelper.print(requireContext(), R.string.error_tap_to_reveal_not_enabled)
            return
        }
        val arrays = requireContext().getResources()
            .getStringArray(R.array.tap_to_reveal_time_array)
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_show_tap_to_reveal_time),
            arrays
        ) { which: Int -> this.onTapToRevealTimeSelected(which) }
    }

    /**
     * Reads the same resource array again, so the selected index maps to the label the user saw. A
     * label whose first space-separated word is not an integer makes toInt throw
     * NumberFormatException.
     */
    private fun onTapToRevealTimeSelected(selectedOption: Int) {
        // Each option starts with the number of seconds, e.g. "5 seconds"
        val time: Int =
            requireContext().getResources().getStringArray(R.array.tap_to_reveal_time_array)[selectedOption]
                .split(" ").first().toInt()
        settingsViewModel.tapToRevealTimeChanged(time)
    }

    /**
     * Labels are added in enum declaration order, so the dialog index equals the constant's
     * ordinal passed to themeChanged. The exhaustive when means a new theme constant needs a label
     * here.
     */
    fun onThemeClick() {
        val options = ArrayList<String>()
        for (option in MFAuthTheme::class.java.enumConstants) {
            val message = when (option) {
                MFAuthTheme.DEFAULT -> {
                    requireContext().getString(R.string.setting_theme_default)
                }

                MFAuthTheme.DARK -> {
                    requireContext().getString(R.string.setting_theme_dark)
                }

                MFAuthTheme.LIGHT -> {
                    requireContext().getString(R.string.setting_theme_light)
                }
            }
            options.add(message)
        }
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_theme),
            options.toTypedArray()
        ) { which: Int -> this.onThemeSelected(which) }
    }

    /**
     * The setting changes before updateTheme and recreate run, so the rebuilt activity sees the
     * chosen theme.
     */
    private fun onThemeSelected(selectedOption: Int) {
        settingsViewModel.themeChanged(selectedOption)
        homeActivity.updateTheme()
        homeActivity.recreate()
    }

    /**
     * Same pattern as the theme list: index 0 is DEFAULT and 1 is COMPACT, and the index goes
     * straight to accountDesignChanged.
     */
    fun onAccountDesignClick() {
        val options = ArrayList<String>()
        for (option in MFAuthDesignMode::class.java.enumConstants) {
            val message = when (option) {
                MFAuthDesignMode.DEFAULT -> {
                    requireContext().getString(R.string.setting_account_design_default)
                }

                MFAuthDesignMode.COMPACT -> {
                    requireContext().getString(R.string.setting_account_design_compact)
                }
            }
            options.add(message)
        }
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_account_design),
            options.toTypedArray()
        ) { which: Int -> settingsViewModel.accountDesignChanged(which) }
    }

    /**
     * The dialog index is the position in LocaleSetting.DEFAULT and is passed unchanged to
     * languageChanged.
     */
    fun onLanguageClick() {
        val options: Array<String> =
            LocaleSetting.DEFAULT.map { it.displayName }.toTypedArray()
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_language),
            options
        ) { which: Int -> this.onLanguageSelected(which) }
    }

    /**
     * After the language is applied and recreation is requested, the ViewModel is fetched again
     * from the fragment-scoped provider.
     */
    private fun onLanguageSelected(selectedOption: Int) {
        settingsViewModel.languageChanged(selectedOption)
        homeActivity.updateLanguage()
        homeActivity.recreate()
        settingsViewModel = ViewModelProvider(
            this,
            SettingsViewModelFactory(this)
        ).get(SettingsViewModel::class.java)
    }

    /**
     * Called from onCreateView and onResume, so login and premium indicators follow changes made
     * on other screens.
     */
    fun refreshState() {
        settingsViewModel.accountAuthChanged()
        settingsViewModel.refreshPremiumBadge()
    }

    /**
     * Password lock cannot be removed while biometrics are on, because biometrics need it. Turning
     * it off asks for confirmation first. Turning it on opens SetupPasswordActivity, and the
     * switch is flipped only in onActivityResult under REQUEST_PASSWORD_SETUP.
     */
    fun togglePasswordSecurity(v: View) {
        if (settingsViewModel.biometricSecurity.value == true) {
            ContextHelper.print(homeActivity, R.string.error_biometric_enabled)
            return
        }
        if (settingsViewModel.passwordSecurity.value == true) {
            showConfirmDialog(
                getString(R.string.desc_confirm_remove_password),
                DialogClickListener(this, v, 1)
            )
        } else {
            val setPasswordIntent = Intent(homeActivity, SetupPasswordActivity::class.java)
            setPasswordIntent.putExtra("SET_PASSWORD_DATA", true)
            startActivityForResult(setPasswordIntent, REQUEST_PASSWORD_SETUP)
        }
    }

    /**
     * The toggle must run first: screenshot protection is applied from the new value. Reading it
     * before toggling would apply the old state.
     */
    fun toggleScreenSecurity(v: View) {
        settingsViewModel.toggleView(v)
        ActivityHelper.manageScreenShotSecurity(
            homeActivity,
            settingsViewModel.screenSecurity.value == true
        )
    }

    /**
     * Turning the PIN keyboard off needs no check. Turning it on requires unlocking with the
     * current password, and the switch flips only if that password is numeric.
     */
    fun toggleUsePinKeyboard(v: View) {
        if (settingsViewModel.usePinKeyboard.value == true) {
            settingsViewModel.toggleView(v)
        } else {
            if (getContext() != null) {
                val context = requireContext()
                // A new SafeManager is built from the context for this check, rather than using
                // the activity's safeManager().
                val safeManager = SafeManager(context)
                val unlock = PasswordDialog(
                    safeManager,
                    requireContext(),
                    object : SafeUnlockListener {
                        override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
                            // The PIN keyboard only works with a numeric password
                            if (!password.isNullOrBlank() && StringUtils.isNumeric(password)) {
                                settingsViewModel.toggleView(v)
                            } else {
                                ContextHelper.print(
                                    requireContext(),
                                    R.string.error_incompatible_pin_password
                                )
                            }
                        }

                        override fun safeUnlockFailed(channelType: ChannelType, error: String?) {
                            ContextHelper.print(requireContext(), R.string.error_incorrect_password)
                        }
                    }
                )
                    .showCancelButton()
                // The dialog is shown here. The switch changes later, only from the listener
                // above.
                unlock.unlockView()
            }
        }
    }

    /**
     * Biometrics need password security on. Enabling them requires enrolled biometrics and
     * enableBiometrics returning true. For example, with no enrolled fingerprint
     * canEnableBiometric stays false and biometric_error is shown. On success the switch flips
     * later, in biometricSetupSuccess.
     */
    fun toggleBiometricSecurity(v: View) {
        if (settingsViewModel.passwordSecurity.value == false) {
            ContextHelper.print(homeActivity, R.string.error_password_not_enabled)
            return
        }
        if (settingsViewModel.biometricSecurity.value == true) {
            // Passes 0 to the listener, which marks the biometric removal. The password
            // confirmation passes 1.
            showConfirmDialog(
                getString(R.string.desc_confirm_remove_biometric),
                DialogClickListener(this, v, 0)
            )
        } else {
            val biometricHelper = BiometricHelper(requireContext())
            var canEnableBiometric = false
            if (biometricHelper.hasBiometricEnrolled()) {
                val biometricUnlocker = BiometricUnlocker(homeActivity, this)
                canEnableBiometric = biometricUnlocker.enableBiometrics()
            }
            if (!canEnableBiometric) {
                ContextHelper.print(requireContext(), R.string.biometric_error)
            }
        }
    }

    /**
     * The channel and cipher are stored in the activity's safe manager before the biometric row is
     * flipped, so the switch turns on only after setup has been saved.
     */
    public override fun biometricSetupSuccess(biometricChannel: BiometricChannel, cipher: Cipher) {
        homeActivity.safeManager().setupWithBiometrics(biometricChannel, cipher)
        settingsViewModel.toggleView(
            binding!!.biometricItem.root
        )
    }

    /**
     * Turning sync off is immediate. Turning it on needs a network, then queries the time server,
     * and flips the switch only after that succeeds. If the context is already null, the network
     * check is skipped.
     */
    fun toggleTimeSync(view: View) {
        if (settingsViewModel.timeSyncOn.value == true) {
            settingsViewModel.toggleView(view)
            return
        }
        val context = getContext()
        if (context != null && !ContextHelper.isNetworkAvailable(context)) {
            getContext()?.let { ContextHelper.print(it, R.string.error_network_unavailable) }
            return
        }
        getContext()?.let { ContextHelper.print(it, R.string.action_sync) }
        // MainScope is not tied to the fragment's lifecycle, so this job can finish after the
        // fragment is detached. Each toast is therefore guarded by getContext()?.let.
        MainScope().launch {
            try {
                // The time server is queried off the main thread
                withContext(Dispatchers.IO) {
                    TimeSyncHelper.withCustomDelays(TrueTime.build()).initialize()
                }
                getContext()?.let { ContextHelper.print(it, R.string.action_sync_completed) }
                settingsViewModel.toggleView(view)
            } catch (e: Exception) {
                getContext()?.let { ContextHelper.print(it, getString(R.string.error_general)) }
            }
        }
    }

    /**
     * The selected index is passed directly to autoLockOnMinimizeTimeChanged. Its order must match
     * auto_lock_time_array.
     */
    fun autoLockOnMinimizeTimeClick() {
        val arrays = requireContext().getResources()
            .getStringArray(R.array.auto_lock_time_array)
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_auto_lock_time),
            arrays
        ) { which: Int ->
            settingsViewModel.autoLockOnMinimizeTimeChanged(
                which
            )
        }
    }

    /**
     * As with auto-lock, the dialog index goes unchanged to digitGroupModeChanged.
     */
    fun onDigitGroupModeClick() {
        val arrays = requireContext().getResources()
            .getStringArray(R.array.digit_group_mode_array)
        AlertDialogs.showOptionsDialog(
            requireContext(),
            getString(R.string.setting_digit_grouping),
            arrays
        ) { which: Int -> settingsViewModel.digitGroupModeChanged(which) }
    }

    /**
     * A new sheet is created on each call and replaces the field. onReadRequested opens the picker
     * under REQUEST_FOLDER_IMPORT, and onActivityResult returns the picked URI to readFile.
     */
    fun importData() {
        importBottomSheet = ImportDataBottomSheet.newInstance(
            homeActivity.safeManager(),
            object : SafeFileListener {
                public override fun onReadRequested(intent: Intent) {
                    // The intent's action goes to checkAutoLockBypass before the app hands control
                    // to the picker.
                    homeActivity.checkAutoLockBypass(intent.getAction())
                    startActivityForResult(intent, REQUEST_FOLDER_IMPORT)
                }

                override fun onShareRequested(intent: Intent) {
                    // No-op
                }

                public override fun onWriteRequested(intent: Intent) {
                    //No-op
                }

                // The read safe is merged only while the safe is unlocked. NO_DUPLICATES is the
                // merge mode used. The merged safe is saved, the sheet is dismissed, and the
                // dashboard is shown. If the safe is locked, the import is dropped without a
                // message.
                public override fun onReadSuccess(safe: Safe) {
                    if (!homeActivity.safeManager().isLocked()) {
                        homeActivity.safeManager()
                            .updateSafe(safe, SafeMergeMode.NO_DUPLICATES)
                        homeActivity.safeManager().saveSafe()
                        ContextHelper.print(requireContext(), R.string.toast_restore_success)
                        importBottomSheet.dismiss()
                        homeActivity.moveToDashboard(true)
                    }
                }

                // Empty or null errors are not shown, and nothing is shown once the fragment has
                // no context.
                public override fun onReadError(error: String?) {
                    val context = getContext()
                    if (!error.isNullOrEmpty() && context != null) {
                        ContextHelper.print(context, error)
                    }
                }

                override fun onWriteError(error: String?) {
                    val context = getContext()
                    if (!error.isNullOrEmpty() && context != null) {
                        ContextHelper.print(context, error)
                    }
                }

                public override fun onReadCompleted() {}

                override fun onWriteCompleted() {
                    // No-op
                }
            }
        )
        importBottomSheet.show(homeActivity.getSupportFragmentManager(), "data_import_fragment")
    }

    /**
     * Sharing starts an activity without waiting for a result. Writing to a file goes through
     * REQUEST_FOLDER_EXPORT, and onActivityResult returns the chosen URI to writeFile, which in
     * turn leads to onWriteCompleted.
     */
    fun exportData() {
        exportBottomSheet = ExportDataBottomSheet.newInstance(
            homeActivity.safeManager(),
            object : SafeFileListener {
                override fun onShareRequested(intent: Intent) {
                    homeActivity.checkAutoLockBypass(intent.getAction())
                    startActivity(intent)
                }

                public override fun onWriteRequested(intent: Intent) {
                    homeActivity.checkAutoLockBypass(intent.getAction())
                    startActivityForResult(intent, REQUEST_FOLDER_EXPORT)
                }

                override fun onWriteError(error: String?) {
                    val context = getContext()
                    if (!error.isNullOrEmpty() && context != null) {
                        ContextHelper.print(context, error)
                    }
                }

                // Reached after writeFile succeeds. It confirms the download and closes the sheet.
                override fun onWriteCompleted() {
                    ContextHelper.print(requireContext(), R.string.toast_download_success)
                    exportBottomSheet.dismiss()
                }

                public override fun onReadRequested(intent: Intent) {
                    // No-op
                }

                public override fun onReadError(error: String?) {
                    val context = getContext()
                    if (!error.isNullOrEmpty() && context != null) {
                        ContextHelper.print(context, error)
                    }
                }

                public override fun onReadCompleted() {
                    // No-op
                }

                public override fun onReadSuccess(safe: Safe) {
                    // No-op
                }
            }
        )
        exportBottomSheet.show(
            homeActivity.getSupportFragmentManager(),
            "data_export_fragment"
        )
    }

    /**
     * The title argument is shown as the dialog message. Both buttons share one listener, so it
     * tells them apart by the button argument it receives.
     */
    fun showConfirmDialog(title: String?, listener: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(homeActivity, R.style.Theme_MFAuth_Default_AlertDialogTheme)
            .setMessage(title)
            .setPositiveButton(getString(R.string.action_no), listener)
            .setNegativeButton(getString(R.string.action_yes), listener)
            .show()
    }


    /**
     * A logged-in user opens the account screen; anyone else opens the login screen. Either
     * launcher brings control back here or to manageMfaWeb on RESULT_OK.
     */
    fun onAccountAuthClick() {
        if (AccountUtils.loggedIn()) {
            accountResult.launch(Intent(requireContext(), MfaCloudAccountActivity::class.java))
        } else {
            authenticateResult.launch(
                Intent(
                    requireContext(),
                    MfaAuthCloudActivity::class.java
                )
            )
        }
    }

    fun manageBackups() {
        startActivity(Intent(getContext(), AccountBackupActivity::class.java))
    }

    /**
     * Checks run in order: login, then premium validity, then the information dialog. For example,
     * a user who is logged out and not premium finishes login, returns here through
     * premiumLoginResult, then reaches the upgrade screen. After upgrading, upgradeResult returns
     * here again and the dialog with the web address is shown.
     */
    fun manageMfaWeb() {
        if (AccountUtils.notLoggedIn()) {
            premiumLoginResult.launch(Intent(getContext(), MfaAuthCloudActivity::class.java))
        } else if (AccountUtils.premiumInvalid()) {
            upgradeResult.launch(Intent(getContext(), MfaCloudUpgradeActivity::class.java))
        } else {
            val context = getContext()
            // The dialog is skipped if the fragment is no longer attached.
            if (context != null) AlertDialogs.showInformationDialog(
                context,
                getString(R.string.setting_mfa_web),
                String.format(getString(R.string.desc_mfa_web), "https://web.twofactor.example")
            )
        }
    }

    /**
     * Distinct request codes for the legacy startActivityForResult calls; onActivityResult matches
     * on them.
     */
    companion object {
        private const val REQUEST_PASSWORD_SETUP = 1003
        private const val REQUEST_FOLDER_IMPORT = 1002
        private const val REQUEST_FOLDER_EXPORT = 1004

        const val DEFAULT_CODE: Int = 0
    }
}

/*
 * Backs a settings screen by turning the fields of one AppSettings instance into LiveData and
 * writing each user change back into that same instance before persisting it. The init block seeds
 * every LiveData once. After that, each handler changes the matching AppSettings field,
 * republishes the displayed value and calls saveSettings. Most labels are built from resources for
 * the stored language code, so a language change must re-derive the labels that depend on it.
 * Account title and text, the premium badge and password-section visibility come from AuthManager
 * and AccountUtils rather than AppSettings, and only accountAuthChanged and refreshPremiumBadge
 * refresh them.
 */
package app.settings

import android.app.Application
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthManager
import biometric.BiometricHelper
import app.premium.AccountUtils
import app.util.AccountBackupHelper
import app.util.ContextHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.settings.AppSettings
import `in`.ralrinor.mfauth.models.settings.DigitGroupMode
import `in`.ralrinor.mfauth.models.settings.LocaleSetting
import `in`.ralrinor.mfauth.models.settings.MFAuthDesignMode
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme

/**
 * Mutates the passed AppSettings in place; saveSettings persists that same instance, so no copy is
 * ever written.
 */
class SettingsViewModel(
    private val appSettings: AppSettings,
    private val application: Application
) : ViewModel() {

    /**
     * Only this class writes these private MutableLiveData; the public LiveData getters below
     * expose them read-only, so observers cannot set values.
     */
    private val _digitGroupModeValue = MutableLiveData<String>()
    private val _themeValue = MutableLiveData<String>()
    private val _languageValue = MutableLiveData<String>()
    private val _displayAccountNameValue = MutableLiveData<Boolean>()
    private val _copyTokensOnTapValue = MutableLiveData<Boolean>()
    private val _codeExpiringIndicatorValue = MutableLiveData<Boolean>()
    private val _tapToRevealValue = MutableLiveData<Boolean>()
    private val _tapToRevealTimeValue = MutableLiveData<String>()
    private val _accountDesignValue = MutableLiveData<String>()
    private val _screenSecurityValue = MutableLiveData<Boolean>()
    private val _passwordSecurityValue = MutableLiveData<Boolean>()
    /**
     * Starts as true in init, and from then on follows AccountUtils.notLoggedIn only when
     * accountAuthChanged runs.
     */
    private val _passwordSecurityVisibleValue = MutableLiveData<Boolean>()
    private val _biometricSecurityValue = MutableLiveData<Boolean>()
    private val _autoLockOnMinimizeTimeValue = MutableLiveData<String>()
    private val _usePinKeyboardValue = MutableLiveData<Boolean>()
    private val _passwordReminderValue = MutableLiveData<Boolean>()
    private val _timeSyncOnValue = MutableLiveData<Boolean>()
    private val _accountTextValue = MutableLiveData<String>()
    private val _accountTitleValue = MutableLiveData<String>()
    private val _showPremiumBadgeValue = MutableLiveData<Boolean>()

    val accountText: LiveData<String> get() = _accountTextValue
    val accountTitle: LiveData<String> get() = _accountTitleValue
    val accountDesign: LiveData<String> get() = _accountDesignValue
    val digitGroupMode: LiveData<String> get() = _digitGroupModeValue
    val theme: LiveData<String> get() = _themeValue
    val language: LiveData<String> get() = _languageValue
    val displayAccountName: LiveData<Boolean> get() = _displayAccountNameValue
    val copyTokensOnTap: LiveData<Boolean> get() = _copyTokensOnTapValue
    val codeExpiringIndicator: LiveData<Boolean> get() = _codeExpiringIndicatorValue
    val tapToReveal: LiveData<Boolean> get() = _tapToRevealValue
    val tapToRevealTime: LiveData<String> get() = _tapToRevealTimeValue
    val screenSecurity: LiveData<Boolean> get() = _screenSecurityValue
    val passwordSecurity: LiveData<Boolean> get() = _passwordSecurityValue
    val passwordSecurityVisible: LiveData<Boolean> get() = _passwordSecurityVisibleValue
    val biometricSecurity: LiveData<Boolean> get() = _biometricSecurityValue
    val usePinKeyboard: LiveData<Boolean> get() = _usePinKeyboardValue
    val autoLockOnMinimizeTime: LiveData<String> get() = _autoLockOnMinimizeTimeValue
    val passwordReminder: LiveData<Boolean> get() = _passwordReminderValue
    val timeSyncOn: LiveData<Boolean> get() = _timeSyncOnValue
    val showPremiumBadge: LiveData<Boolean> get() = _showPremiumBadgeValue

    /**
     * MutableLiveData.value may only be assigned on the main thread, so this constructor and every
     * handler below must run there.
     */
    init {
        _themeValue.value = themeLabel()
        _languageValue.value = appSettings.personalizationSettings.language.displayName
        _digitGroupModeValue.value = digitGroupModeLabel()
        _displayAccountNameValue.value = appSettings.personalizationSettings.showAccountName
        _copyTokensOnTapValue.value = appSettings.personalizationSettings.copyTokensOnTap
        _codeExpiringIndicatorValue.value = appSettings.personalizationSettings.codeExpiryIndicator
        _tapToRevealValue.value = appSettings.personalizationSettings.tapToReveal
        _tapToRevealTimeValue.value = tapToRevealTimeLabel()
        _accountDesignValue.value = localizedAccountDesign()
        _screenSecurityValue.value = appSettings.securitySettings.screenSecurity
        _passwordSecurityValue.value = appSettings.securitySettings.encryptedWithPassword
        // The stored flag can be true while this shows false, for example when no biometric is
        // enrolled on the device; both conditions must hold.
        _biometricSecurityValue.value = appSettings.securitySettings.encryptedWithBiometric &&
                BiometricHelper(application).hasBiometricEnrolled()
        _autoLockOnMinimizeTimeValue.value = autoLockLabel()
        _usePinKeyboardValue.value = appSettings.securitySettings.usePinKeyboard
        _passwordReminderValue.value = appSettings.securitySettings.passwordReminder
        _timeSyncOnValue.value = appSettings.dataToolSettings.isTimeSyncOn
        _accountTextValue.value = resolveAccountText()
        _accountTitleValue.value = resolveAccountTitle()
        _passwordSecurityVisibleValue.value = true
        _showPremiumBadgeValue.value = AccountUtils.premiumInvalid()
    }

    /**
     * Resolves Resources for the stored language code rather than the device locale, and each
     * label method calls it again so a changed language takes effect immediately.
     */
    fun localizedResources(): Resources {
        return ContextHelper.localizedResources(application.applicationContext, appSettings.personalizationSettings.language.code)
    }

    /**
     * The when has no else, so it compiles only while it covers every MFAuthDesignMode constant; a
     * new constant needs a branch here.
     */
    fun localizedAccountDesign(): String {
        val resources = localizedResources()
        return when (appSettings.personalizationSettings.accountDesignMode) {
            MFAuthDesignMode.DEFAULT -> resources.getString(R.string.setting_account_design_default)
            MFAuthDesignMode.COMPACT -> resources.getString(R.string.setting_account_design_compact)
        }
    }

    /**
     * Re-reads login state after sign-in or sign-out; these three values are not derived from
     * AppSettings and nothing else refreshes them.
     */
    fun accountAuthChanged() {
        _accountTextValue.value = resolveAccountText()
        _accountTitleValue.value = resolveAccountTitle()
        _passwordSecurityVisibleValue.value = AccountUtils.notLoggedIn()
    }

    /**
     * Maps the dialog position to a mode; any position other than 0 or 1, such as 5, stores
     * DEFAULT.
     */
    fun accountDesignChanged(position: Int) {
        appSettings.personalizationSettings.accountDesignMode = when (position) {
            0 -> MFAuthDesignMode.DEFAULT
            1 -> MFAuthDesignMode.COMPACT
            else -> MFAuthDesignMode.DEFAULT
        }
        _accountDesignValue.value = localizedAccountDesign()
        saveSettings()
    }

    /**
     * Positions map to seconds: 0→0, 1→5, 2→10, 3→15, and anything else to 5. For example,
     * position 2 stores 10 and autoLockLabel then shows "10 secs".
     */
    fun autoLockOnMinimizeTimeChanged(position: Int) {
        appSettings.securitySettings.autoLockAfterDurationInSeconds = when (position) {
            0 -> 0
            1 -> 5
            2 -> 10
            3 -> 15
            else -> 5
        }
        _autoLockOnMinimizeTimeValue.value = autoLockLabel()
        saveSettings()
    }

    /**
     * Uses application.getString, so this title follows the device locale, not the stored language
     * setting.
     */
    fun resolveAccountTitle(): String {
        return if (AccountUtils.loggedIn()) {
            application.getString(R.string.title_username)
        } else {
            application.getString(R.string.title_sign_up_login)
        }
    }

    /**
     * Only zero takes a localized label, the first entry of auto_lock_time_array. Any other value
     * is formatted with a fixed English suffix, so 15 gives "15 secs".
     */
    fun autoLockLabel(): String {
        val array = localizedResources().getStringArray(R.array.auto_lock_time_array)
        return if (appSettings.securitySettings.autoLockAfterDurationInSeconds == 0) {
            array[0]
        } else {
            "${appSettings.securitySettings.autoLockAfterDurationInSeconds} secs"
        }
    }

    /**
     * Position order matches digitGroupModeLabel's array order: 0→TWO, 1→THREE, 2→FOUR. Any other
     * position stores THREE.
     */
    fun digitGroupModeChanged(position: Int) {
        appSettings.personalizationSettings.digitGroupMode = when (position) {
            0 -> DigitGroupMode.TWO
            1 -> DigitGroupMode.THREE
            2 -> DigitGroupMode.FOUR
            else -> DigitGroupMode.THREE
        }
        _digitGroupModeValue.value = digitGroupModeLabel()
        saveSettings()
    }

    /**
     * digit_group_mode_array needs at least three entries, or the FOUR branch indexes past its
     * end.
     */
    fun digitGroupModeLabel(): String {
        val array = localizedResources().getStringArray(R.array.digit_group_mode_array)
        return when (appSettings.personalizationSettings.digitGroupMode) {
            DigitGroupMode.TWO -> array[0]
            DigitGroupMode.THREE -> array[1]
            DigitGroupMode.FOUR -> array[2]
        }
    }

    fun themeLabel(): String {
        val resources = localizedResources()
        return when (appSettings.personalizationSettings.theme) {
            MFAuthTheme.DEFAULT -> resources.getString(R.string.setting_theme_default)
            MFAuthTheme.DARK -> resources.getString(R.string.setting_theme_dark)
            MFAuthTheme.LIGHT -> resources.getString(R.string.setting_theme_light)
        }
    }

    /**
     * The position must be a valid index into LocaleSetting.DEFAULT. The language is stored first
     * because themeLabel and digitGroupModeLabel read it through localizedResources and must see
     * the new code.
     */
    fun languageChanged(position: Int) {
        appSettings.personalizationSettings.language = LocaleSetting.DEFAULT[position]
        _languageValue.value = appSettings.personalizationSettings.language.displayName
        _themeValue.value = themeLabel()
        _digitGroupModeValue.value = digitGroupModeLabel()
        saveSettings()
    }

    /**
     * The position is stored directly as seconds, so position 3 stores 3 and shows "3 secs".
     */
    fun tapToRevealTimeChanged(position: Int) {
        appSettings.personalizationSettings.tapToRevealTimeInSeconds = position
        _tapToRevealTimeValue.value = tapToRevealTimeLabel()
        saveSettings()
    }

    fun themeChanged(position: Int) {
        // Positions follow MFAuthTheme's declaration order, as the dialog lists them; any other
        // position falls back to DEFAULT.
        appSettings.personalizationSettings.theme =
            MFAuthTheme.values().getOrElse(position) { MFAuthTheme.DEFAULT }
        _themeValue.value = themeLabel()
        saveSettings()
    }

    /**
     * Dispatches on the view id. Each branch flips one stored Boolean and publishes the new value.
     * saveSettings runs after the when even if the id matches no branch.
     */
    fun toggleView(view: View) {
        when (view.id) {
            R.id.fs_toggle_copy_tokens_on_tap -> {
                appSettings.personalizationSettings.copyTokensOnTap = !appSettings.personalizationSettings.copyTokensOnTap
                _copyTokensOnTapValue.value = appSettings.personalizationSettings.copyTokensOnTap
            }
            R.id.fs_toggle_show_code_expiring_indicator -> {
                appSettings.personalizationSettings.codeExpiryIndicator = !appSettings.personalizationSettings.codeExpiryIndicator
                _codeExpiringIndicatorValue.value = appSettings.personalizationSettings.codeExpiryIndicator
            }
            R.id.fs_toggle_display_account_name -> {
                appSettings.personalizationSettings.showAccountName = !appSettings.personalizationSettings.showAccountName
                _displayAccountNameValue.value = appSettings.personalizationSettings.showAccountName
            }
            R.id.fs_toggle_show_tap_to_reveal -> {
                appSettings.personalizationSettings.tapToReveal = !appSettings.personalizationSettings.tapToReveal
                _tapToRevealValue.value = appSettings.personalizationSettings.tapToReveal
            }
            R.id.fs_toggle_screen_security -> {
                appSettings.securitySettings.screenSecurity = !appSettings.securitySettings.screenSecurity
                _screenSecurityValue.value = appSettings.securitySettings.screenSecurity
            }
            R.id.fs_toggle_time_sync -> {
                appSettings.dataToolSettings.isTimeSyncOn = !appSettings.dataToolSettings.isTimeSyncOn
                _timeSyncOnValue.value = appSettings.dataToolSettings.isTimeSyncOn
            }
            // Turning password security on or off always resets usePinKeyboard to false, both
            // stored and displayed.
            R.id.fs_toggle_password_security -> {
                appSettings.securitySettings.encryptedWithPassword = !appSettings.securitySettings.encryptedWithPassword
                _passwordSecurityValue.value = appSettings.securitySettings.encryptedWithPassword
                appSettings.securitySettings.usePinKeyboard = false
                _usePinKeyboardValue.value = false
            }
            R.id.fs_toggle_use_pin_keyboard -> {
                appSettings.securitySettings.usePinKeyboard = !appSettings.securitySettings.usePinKeyboard
                _usePinKeyboardValue.value = appSettings.securitySettings.usePinKeyboard
            }
            R.id.fs_toggle_password_reminder -> {
                appSettings.securitySettings.passwordReminder = !appSettings.securitySettings.passwordReminder
                _passwordReminderValue.value = appSettings.securitySettings.passwordReminder
            }
            // In both directions, toggling biometrics forces passwordReminder to true. The
            // displayed biometric value is again combined with the device's enrollment state, as
            // in init.
            R.id.fs_toggle_biometric_security -> {
                appSettings.securitySettings.encryptedWithBiometric = !appSettings.securitySettings.encryptedWithBiometric
                _biometricSecurityValue.value = appSettings.securitySettings.encryptedWithBiometric &&
                        BiometricHelper(application).hasBiometricEnrolled()
                appSettings.securitySettings.passwordReminder = true
                _passwordReminderValue.value = true
            }
        }
        saveSettings()
    }

    /**
     * A new AuthManager is created on each call. A null username falls back to the sign-up prompt,
     * resolved in the device locale.
     */
    fun resolveAccountText(): String {
        return AuthManager().username ?: application.getString(R.string.desc_sign_up_login)
    }

    /**
     * The suffix is fixed English text and is not localized like the other labels.
     */
    fun tapToRevealTimeLabel(): String {
        return "${appSettings.personalizationSettings.tapToRevealTimeInSeconds} secs"
    }

    /**
     * Call this whenever premium status may have changed; the badge is otherwise set only once, in
     * init.
     */
    fun refreshPremiumBadge() {
        _showPremiumBadgeValue.value = AccountUtils.premiumInvalid()
    }

    /**
     * Persists the whole AppSettings object, not just the field that changed; every mutating
     * handler ends by calling it.
     */
    fun saveSettings() {
        AccountBackupHelper.save(appSettings)
    }
}

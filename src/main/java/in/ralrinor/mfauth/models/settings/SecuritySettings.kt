package `in`.ralrinor.mfauth.models.settings

import kotlinx.serialization.Serializable

@Serializable
class SecuritySettings {
    /**
     * True: Locks the application when it's minimized in the background and the timer expires.
     * In this case, when [autoLockAfterDurationInSeconds] is <1s, it responds immediately.
     *
     * False: Doesn't lock the application, even if it's minimized in the background after the timer expires.
     */
    private val autoLockOnMinimize: Boolean = true

    // security screen
    var screenSecurity: Boolean = true

    // password
    var encryptedWithPassword: Boolean = false
    var encryptedWithBiometric: Boolean = false
    /**
     * Read through autoLockDuration, so 0 or negative becomes 1 second, and any value becomes 1
     * when auto lock on minimize is off.
     */
    var autoLockAfterDurationInSeconds: Int = 5

    // pin keyboard
    var usePinKeyboard: Boolean = false

    var passwordReminder: Boolean = true

    /**
     * If autoLockAfterDurationInSeconds is below 1 or auto lock on minimize is off, 1 is returned
     */
    val autoLockDuration: Int
        get() = if (autoLockOnMinimize && autoLockAfterDurationInSeconds >= 1) autoLockAfterDurationInSeconds else 1

    /**
     * Locking needs both flags; biometric encryption alone never enables it.
     */
    val lockEnabled: Boolean
        get() = autoLockOnMinimize && encryptedWithPassword
}

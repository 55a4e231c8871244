package app.safe.unlock

import android.content.Context
import androidx.fragment.app.Fragment
import app.activities.BaseActivity
import app.callbacks.SafeUnlockListener
import app.safe.SafeManager
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.settings.AppSettings

/**
 * Chooses how to unlock the safe: basic security first, then biometric, then a password dialog.
 */
class SafeUnlockController {
    val context: Context
    val safeManager: SafeManager
    val activity: BaseActivity?
    val safeActivityInterface: SafeUnlockListener
    var passwordDialog:PasswordDialog? = null
    var fragment:Fragment? = null
    val appSettings: AppSettings

    // constructor
    constructor(safeManager: SafeManager, activity: BaseActivity?,
        context: Context, safeActivityInterface: SafeUnlockListener,
         appSettings: AppSettings
    ) {
        this.appSettings = appSettings
        this.activity = activity
        this.safeActivityInterface = safeActivityInterface
        this.context = context
        this.safeManager = safeManager

        // if safe is locked through Basic Security, unlock it
        try {
            // Reads the safe at once when it is locked or not password-protected. Any exception is
            // swallowed, leaving the state for unlockView to handle.
            if (safeManager.isLocked || !safeManager.isSafeFileLockedWithPassword) {
                // safe file is locked, we have to unlock it through basic security
                safeManager.readSafe()
            }
        } catch (ex: Exception) {
        }
    }

    constructor(safeManager: SafeManager, fragment: Fragment,
        context: Context, safeActivityInterface: SafeUnlockListener, appSettings: AppSettings
    ) {
        this.appSettings = appSettings
        this.activity = null
        this.safeActivityInterface = safeActivityInterface
        this.context = context
        this.safeManager = safeManager
        this.fragment  = fragment


        // if safe is locked through Basic Security, unlock it
        try {
            if (safeManager.isLocked || !safeManager.isSafeFileLockedWithPassword) {
                // safe file is locked, we have to unlock it through basic security
                safeManager.readSafe()
            }
        } catch (ex: Exception) {
        }
    }

    fun unlockView(): Boolean {
        // Reporting BASIC success does not return; execution still continues to the biometric and
        // password checks.
        if(!safeManager!!.isSafeFileLockedWithPassword && !safeManager!!.isLocked){
            // data is not locked
            safeActivityInterface.safeUnlockSuccess(ChannelType.BASIC)
        }

        // try to unlock through biometric
        var unlocked: Boolean
        unlocked = false
        // A new SafeBiometricUnlocker is built on each call, with activity if present and fragment
        // otherwise.
        if (safeManager!!.isSafeCurrentlyLockedWithBiometric) {
            unlocked = (if(activity != null) SafeBiometricUnlocker(safeManager!!, activity, context!!, safeActivityInterface)
            else SafeBiometricUnlocker(safeManager!!, fragment!!, context!!, safeActivityInterface))
                .unlockView()
            if (unlocked) {
                // it will show biometric dialog, so it counts as success
                return true
            }
        }

        // unlock device that is locked with password
        if (!unlocked) {
            // Reached when biometric is not set up, not enrolled or the prompt failed to show.
            return unlockWithPassword()
        }

        // this should't happen, just for safety
        return unlocked
    }

    fun unlockWithPassword():Boolean
    {
        if (safeManager.isSafeCurrentlyLockedWithPassword) {
            // The dialog is built once and reused. The keyboard mode is read from settings only at
            // that moment.
            if(passwordDialog == null){
                passwordDialog = PasswordDialog(safeManager, context!!, safeActivityInterface!!)
                if(appSettings.securitySettings.usePinKeyboard){
                    passwordDialog!!.enableNumericPassword()
                }else {
                    passwordDialog!!.disableNumericPassword()
                }
            }
            return passwordDialog!!.unlockView()

        }
        // False when the safe is not password-locked, so no dialog is shown.
        return false
    }
}

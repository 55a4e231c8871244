/*
 * Base for the app's activities. Each one registers itself as a lock listener with the application
 * while it is created and unregisters when it is destroyed. When a lock is reported, the activity
 * closes its task. The theme and locale from the application's settings are applied before the
 * framework's onCreate runs. Launching for a result with a file, pick, share or chooser action
 * raises the application's block-auto-lock flag, and the next onResume clears it.
 */
package app.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.AccountSyncListener
import app.callbacks.LockListener
import app.locale.LocaleContextWrapper
import app.log.Logger
import app.safe.SafeManager
import app.util.ContextHelper
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.models.settings.AppSettings
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme

abstract class BaseActivity : AppCompatActivity(), LockListener {

    /**
     * Set in onCreate, so reading it any earlier, including through appSettings() or
     * safeManager(), throws UninitializedPropertyAccessException.
     */
    private lateinit var mfAuthApplication: MFAuthApplication

    fun checkAutoLockBypass(action: String?) {
        if (isAutoLockBypassedForAction(action)) {
            mfAuthApplication.setBlockAutoLock(true)
        }
    }

    /**
     * Open so subclasses can change the set. For example, ACTION_SEND gives true, while
     * ACTION_VIEW or a null action gives false.
     */
    open fun isAutoLockBypassedForAction(action: String?): Boolean {
        val isSyncIntent = action != null && (action == Intent.ACTION_GET_CONTENT ||
                action == Intent.ACTION_CREATE_DOCUMENT ||
                action == Intent.ACTION_OPEN_DOCUMENT ||
                action == Intent.ACTION_OPEN_DOCUMENT_TREE)

        val isAppIntent = action != null && (action == Intent.ACTION_PICK ||
                action == Intent.ACTION_SEND ||
                action == Intent.ACTION_CHOOSER)

        return isSyncIntent || isAppIntent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mfAuthApplication = application as MFAuthApplication
        mfAuthApplication.registerLockListener(this)
        // Theme and language are applied before super.onCreate so the framework builds this
        // activity with them already set.
        updateTheme()
        updateLanguage()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mfAuthApplication.unregisterLockListener(this)
    }

    override fun onLocked() {
        Logger.d("Finishing activities due to lock")
        // A caller waiting for a result gets a cancellation instead of data.
        setResult(RESULT_CANCELED, null)
        finishAndRemoveTask()
    }

    override fun onResume() {
        super.onResume()
        // App has resumed, reset the block
        mfAuthApplication.setBlockAutoLock(false)
    }

    /**
     * Every launch for a result passes through here, so the bypass check runs before the target is
     * started.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        if (intent != null) {
            checkAutoLockBypass(intent.action)
        }
        try {
            super.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }


    fun updateLanguage() {
        mfAuthApplication.updateLanguage()
        val language: String = appSettings().personalizationSettings.language.code
        // Copies the wrapped context's configuration into this activity's resources, so lookups
        // made afterwards use the stored language code.
        val context: Context = LocaleContextWrapper.wrap(this, language)
        resources
            .updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    fun updateTheme(theme: MFAuthTheme? = null) {
        // The current system dark state is stored as the settings' default before a theme id is
        // chosen. A null theme falls back to the theme id already held in the settings.
        mfAuthApplication.appSettings.personalizationSettings.defaultDarkMode =
            ContextHelper.isDarkThemeOn(this)
        if (theme != null) {
            setTheme(mfAuthApplication.appSettings.personalizationSettings.getActivityThemeId(theme))
            mfAuthApplication.updateTheme(theme)
        } else {
            setTheme(mfAuthApplication.appSettings.personalizationSettings.activityThemeId)
            mfAuthApplication.updateTheme()
        }
    }

    fun reloadAppSettings() {
        mfAuthApplication.reloadAppSettings()
    }

    fun backup(listener: AccountSyncListener) {
        mfAuthApplication.syncAccounts(listener)
    }

    fun appSettings(): AppSettings {
        return mfAuthApplication.appSettings
    }

    fun safeManager(): SafeManager {
        return mfAuthApplication.safeManager
    }

    /**
     * Unlike the field, this casts on every call, so it also works before onCreate.
     */
    fun mfAuthApplication(): MFAuthApplication {
        return application as MFAuthApplication
    }
}

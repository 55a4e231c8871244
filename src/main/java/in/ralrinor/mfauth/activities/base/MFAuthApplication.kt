/*
 * Holds process-wide state that starts once when the process is created: preferences, the cached
 * app settings, the safe manager, an auto-lock timer, activity callbacks, the theme and the REST
 * client. Settings are loaded before updateTheme runs, because it reads them through the
 * appSettings getter. Auto-lock works through the process lifecycle: going to the background
 * schedules a runnable on a main-thread handler, and coming back cancels it. If the runnable
 * fires, it locks the safe and notifies the registered listeners. Other components reach the
 * settings and the safe manager through this instance.
 */
package `in`.ralrinor.mfauth.activities.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.AccountBackupHelper
import app.util.ContextHelper
import app.locale.LocaleContextWrapper
import app.storage.AppDataStore
import app.storage.Preferences
import app.activities.ScreenSecurityCallbacks
import app.callbacks.AccountSyncListener
import app.callbacks.LockListener
import app.auth.MfaCloudClient
import app.premium.AccountUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.safe.SafeManager
import sync.SyncManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import `in`.ralrinor.mfauth.models.settings.AppSettings
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme
import `in`.ralrinor.mfauth.services.mfaCloud.MfaRestApi
import retrofit2.Retrofit
import timber.log.Timber

class MFAuthApplication : Application() {

    // Reference to MFAuth REST API library
    lateinit var mfaRestApi: MfaRestApi

    // Runnable ref for locking the app
    private lateinit var _runnable: Runnable

    // Handler for locking the app
    private lateinit var _handler: Handler

    /**
     * Created once in onCreate; reading safeManager before that throws, because the field is
     * lateinit.
     */
    private lateinit var _safeManager: SafeManager

    val safeManager: SafeManager
        get() = _safeManager

    // List of lock listener
    private var lockListeners = ArrayList<LockListener>()

    // Whether the auto lock is currently blocked
    private var blockAutoLock = false

    private lateinit var _appSettings: AppSettings

    /**
     * Returns whatever object the last reloadAppSettings stored, so a caller holding an earlier
     * reference keeps the stale copy.
     */
    val appSettings: AppSettings
        get() = _appSettings

    override fun onCreate() {
        super.onCreate()

        // Initialize shared preferences
        Preferences.init(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // First of all, load app settings.
        reloadAppSettings()

        // Create a safe manager
        _safeManager = SafeManager(this)

        // Get handler
        _handler = Handler(Looper.getMainLooper())
        // When the delay elapses the safe in memory is locked, then every registered listener is
        // notified in registration order.
        _runnable = Runnable {
            _safeManager.lockSafe()
            for (lockListener in lockListeners) {
                lockListener.onLocked()
            }
        }

        registerActivityLifecycleCallbacks(ScreenSecurityCallbacks(this))
        // Observing ProcessLifecycleOwner means ON_STOP arrives only when the whole app leaves the
        // foreground, not when moving between activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        updateTheme()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://cloud-backend.example/api/v1/")
            .build()

        mfaRestApi = retrofit.create(MfaRestApi::class.java)
    }

    fun enableBackupAndSync() {
        // Picks the default backup method whose id is 3, sets its token, then stores it in the
        // current settings through AccountBackupHelper; if no such entry exists nothing changes.
        val azureBlobConfig = AccountBackupMethod
            .defaultList()
            .firstOrNull { it.id == 3 }

        val settings = appSettings
        if (azureBlobConfig != null) {
            azureBlobConfig.token = "mfa-token"
            AccountBackupHelper.updateAccountBackupMethod(settings, azureBlobConfig)
        }
    }

    fun setBlockAutoLock(block: Boolean) {
        Timber.d("Called function setBlockAutoLock() with values %s", block.toString())
        // While true, ON_STOP schedules no lock, but a lock that is already pending is not
        // cancelled here.
        blockAutoLock = block
    }

    fun updateSubscriptionSettings(onComplete: () -> Unit) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                try {
                    // onComplete runs in the success callback, in the error callback, and on the
                    // main thread if the call throws.
                    MfaCloudClient(this@MFAuthApplication)
                        .getSubscription({
                            val settings = appSettings
                            // A null response is replaced by an empty SubscriptionResponseData, so
                            // the saved settings never hold a null subscription.
                            settings.subscriptionSettings = it ?: SubscriptionResponseData()
                            AccountBackupHelper.save(settings)
                            onComplete.invoke()
                        }, {
                            onComplete.invoke()
                        })
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { onComplete.invoke() }
                }
            }
        }
    }

    fun reloadAppSettings() {
        // Replaces the cached object instead of changing it, which is why later reads of
        // appSettings see the new values.
        this._appSettings = AppDataStore.getSettings()
    }

    fun syncAccounts(listener: AccountSyncListener? = null, manualSync: Boolean = false) {
        // When premium is valid, no backup location is configured and a listener is given, the
        // listener gets the no-location error; SyncManager.sync is still called afterwards.
        if (AccountUtils.premiumValid() &&
            appSettings.dataToolSettings.accountBackupMethodList.isEmpty() &&
            listener != null ) {
            listener.syncAccountsError(manualSync,
                getString(R.string.error_no_sync_location)
            )
        }

        SyncManager.sync(appSettings, safeManager, listener, manualSync)
    }

    /**
     * Updates the application language with the saved one.
     */
    fun updateLanguage() {
        val language = appSettings.personalizationSettings.language.code
        // Wraps the context with the saved language code, then copies its configuration and
        // metrics into this application's resources.
        val wrapped = LocaleContextWrapper.wrap(applicationContext, language)
        resources.updateConfiguration(
            wrapped.resources.configuration,
            wrapped.resources.displayMetrics
        )
    }

    fun updateTheme(themeInt: MFAuthTheme ?= null) {
        // Records the current system dark mode before a theme id is chosen.
        appSettings.personalizationSettings.defaultDarkMode = ContextHelper.isDarkThemeOn(this)
        // An explicit theme is mapped through getAppThemeId; otherwise the saved
        // applicationThemeId is used.
        if( themeInt != null) {
            setTheme(appSettings.personalizationSettings.getAppThemeId(themeInt))
        }else{
            setTheme(appSettings.personalizationSettings.applicationThemeId)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    inner class AppLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_STOP && _appSettings.securitySettings.lockEnabled && !blockAutoLock) {
                Timber.d("Locking the app")
                // The duration is in seconds; for example, 30 becomes a 30000 ms delay. If the app
                // resumes within that delay, the pending lock is removed.
                _handler.postDelayed(
                    _runnable, _appSettings.securitySettings.autoLockDuration * 1000L
                )
            }else if(event == Lifecycle.Event.ON_RESUME) {
                Timber.d("Removing the app lock")
                _handler.removeCallbacks(_runnable)
            }
        }

    }

    fun registerLockListener(listener: LockListener) {
        // The list allows duplicates, so registering the same listener twice makes it notified
        // twice; each remove drops only one occurrence.
        lockListeners.add(listener)
    }

    fun unregisterLockListener(listener: LockListener) {
        lockListeners.remove(listener)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

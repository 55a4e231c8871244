/*
 * Edits the options of one widget id and notifies widgets when they change. onCreate loads the
 * stored OtpWidgetData, builds a WidgetSettingViewModel and binds both the view model and this
 * activity to the layout, so the layout's click handlers call the public methods here. Turning
 * easy access on goes through SafeUnlockController first: only in safeUnlockSuccess is the safe
 * copied to a password-protected widget file and the setting toggled. Changes end with a
 * SETTINGS_CHANGED broadcast that carries the widget id.
 */
package `in`.ralrinor.mfauth.activities.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.activities.BaseActivity
import app.callbacks.SafeUnlockListener
import app.databinding.ActivityWidgetSettingsBinding
import app.safe.unlock.SafeUnlockController
import app.storage.AppDataStore
import app.util.ContextHelper.Companion.print
import app.util.SafeFileCopier.Companion.copySafeToFileWithPassword
import app.widget.OtpWidgetProvider
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import widget.WidgetSettingViewModel
import widget.WidgetSettingViewModelFactory

class WidgetSettingsActivity : BaseActivity(), SafeUnlockListener {

    private lateinit var context: WidgetSettingsActivity
    private lateinit var binding: ActivityWidgetSettingsBinding
    private lateinit var widgetSettingsViewModel: WidgetSettingViewModel
    private lateinit var securityCheckViewHelper: SafeUnlockController
    private lateinit var safeManager: SafeManager
    private var appWidgetId: Int = 0
    private lateinit var otpWidgetData: OtpWidgetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityWidgetSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        )
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            context.print(R.string.error_invalid_widget)
            finish()
            return
        }

        otpWidgetData = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        safeManager = SafeManager(context)
        securityCheckViewHelper = SafeUnlockController(safeManager, this, context, this, appSettings())

        // Easy access counts as enabled only if the stored flag is on and the easy-access file
        // exists, so a missing file turns it off.
        otpWidgetData.otpWidgetSettings.enableWidgetEasyAccess = (
                OtpWidgetData.isWidgetEasyAccessFileExists(context)
                        && otpWidgetData.otpWidgetSettings.enableWidgetEasyAccess
                )

        widgetSettingsViewModel = ViewModelProvider(
            this,
            WidgetSettingViewModelFactory(this)
        )[WidgetSettingViewModel::class.java]

        binding.widgetSettingViewModel = widgetSettingsViewModel
        binding.widgetSettingsActivity = this
        binding.lifecycleOwner = this
    }

    fun onEnableWidgetEasyAccessClick() {
        // Enabling requires an unlock first, and the toggle then happens in safeUnlockSuccess;
        // disabling toggles straight away. A null value also takes the direct path.
        if (widgetSettingsViewModel.enableWidgetEasyAccess.value == false)
            securityCheckViewHelper.unlockView()
        else
            widgetSettingsViewModel.onEnableWidgetEasyAccessClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> finish().run { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun onTapToRevealClick() {
        widgetSettingsViewModel.onTapToRevealClick()
        // Re-reads the stored data after the view model call instead of using otpWidgetData. It
        // then sets every item's isRevealed to the inverse of enableTapToReveal, so with
        // tap-to-reveal on, each code starts hidden.
        val data = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        data.otpWidgetList.forEach { optItem ->
            optItem.isRevealed = !data.otpWidgetSettings.enableTapToReveal
        }
        OtpWidgetData.saveAppWidgetData(data, context, appWidgetId)
        broadcastSettingsChanged()
    }

    /**
     * Called after each settings change here; the extra lets receivers tell which widget the
     * change is for.
     */
    fun broadcastSettingsChanged() = OtpWidgetProvider.broadcastForWidgets(
        context,
        Intent("in.ralrinor.mfauth.widgets.SETTINGS_CHANGED").apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) })

    override fun safeUnlockFailed(channelType: ChannelType, message: String?) {
        // Only a biometric failure retries, through the password prompt; other failures leave easy
        // access off.
        if (channelType == ChannelType.BIOMETRIC) securityCheckViewHelper.unlockWithPassword()
    }

    override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
        // The copy comes before the toggle, so the file checked in onCreate exists once easy
        // access is on; the copy is protected with the stored widget password.
        safeManager.copySafeToFileWithPassword(
            "mf-auth-widget.json",
            AppDataStore.getWidgetPassword()
        )
        widgetSettingsViewModel.onEnableWidgetEasyAccessClick()
        broadcastSettingsChanged()
    }

}

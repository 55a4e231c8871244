/*
 * Lets the user choose which safe entries a home-screen widget shows, or only unlocks the safe on
 * a widget's behalf. onCreate reads the widget id from the launching intent, loads that widget's
 * stored OtpWidgetData and wires an empty adapter. onResume then asks SafeUnlockController to
 * unlock, and the controller reports back through safeUnlockSuccess or safeUnlockFailed. On
 * success the activity either hands the unlocked safe to WidgetBackgroundService and closes, or
 * fills the list with entries, marking those already on the widget.
 */
package `in`.ralrinor.mfauth.activities.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.draremex.AccountItemWidgetAdapter
import app.activities.BaseActivity
import app.callbacks.SafeUnlockListener
import app.databinding.ActivityWidgetAccountSelectorBinding
import app.safe.unlock.SafeUnlockController
import app.util.ContextHelper.Companion.print
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otpDto.OtpCompactDto
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.settings.MFAuthTheme
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import `in`.ralrinor.mfauth.services.widget.WidgetBackgroundService
import `in`.ralrinor.mfauth.widgets.AccountListCompactWidgetProviderLight
import widget.WidgetClickListener
import java.util.LinkedList

class WidgetAccountSelectorActivity : BaseActivity(), SafeUnlockListener {
    private lateinit var context: WidgetAccountSelectorActivity
    private lateinit var binding: ActivityWidgetAccountSelectorBinding
    lateinit var securityCheckViewHelper: SafeUnlockController
    private lateinit var safeManager: SafeManager
    lateinit var accountAdapter: AccountItemWidgetAdapter
    private var otpWidgetData: OtpWidgetData = OtpWidgetData()
    private lateinit var appWidgetInfo: AppWidgetProviderInfo
    var appWidgetId: Int = DEFAULT_WIDGET_ID
    private var unlockSafeOnly: Boolean = false
    private var widgetTheme: MFAuthTheme = MFAuthTheme.DEFAULT

    /**
     * Shows exactly one of the lock container and the account list: the container while the safe
     * is locked, the list once it is unlocked. It is called from both unlock callbacks.
     */
    private fun updateLockVisibility() {
        val isLocked = safeManager.isLocked
        binding.container.visibility = when (true) {
            isLocked -> View.VISIBLE
            else -> View.GONE
        }
        binding.recyclerView.visibility = when (safeManager.isLocked) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityWidgetAccountSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        safeManager = SafeManager(context)
        securityCheckViewHelper = SafeUnlockController(safeManager, this, context, this, appSettings())
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // Without a valid id there is no widget data to edit, so the user is told and the activity
        // closes before any further setup.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            context.print(R.string.error_invalid_widget)
            finish()
            return
        }

        // When true, a successful unlock only forwards the safe to the widget service and closes,
        // instead of showing the selection list.
        unlockSafeOnly =
            intent.getBooleanExtra("in.ralrinor.mfauth.widgets.UNLOCK_SAFE_ONLY", false)

        appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)
        // Only the light compact list provider gets the light theme; any other provider class
        // falls back to dark.
        widgetTheme = when (appWidgetInfo.provider.className) {
            AccountListCompactWidgetProviderLight::class.java.name -> MFAuthTheme.LIGHT
            else -> MFAuthTheme.DARK
        }
        otpWidgetData = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Starts empty; entries are filled in only after the safe is unlocked, in
        // safeUnlockSuccess.
        accountAdapter = AccountItemWidgetAdapter(context, LinkedList())
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = accountAdapter

        binding.container.setOnClickListener(WidgetClickListener(this, 0))
        binding.saveButton.setOnClickListener(WidgetClickListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.toolbar_menu_account_selector_widget_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // finish() returns Unit, so run { true } turns the call into the true that marks the
            // item as handled.
            android.R.id.home -> finish().run { true }
            R.id.tmaica_action_settings -> startActivity(
                Intent(
                    this,
                    WidgetSettingsActivity::class.java
                ).apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) }
            ).run { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlock is requested on every resume, including a return from the settings screen. The 10
        // ms post to the main looper makes the request run after onResume has returned.
        if (this::securityCheckViewHelper.isInitialized) {
            Handler(Looper.getMainLooper()).postDelayed({
                securityCheckViewHelper.unlockView()
            }, 10L)
        }
    }

    override fun safeUnlockFailed(channelType: ChannelType, message: String?) {
        updateLockVisibility()
        // A failed biometric attempt falls back to the password prompt; failures on other channels
        // leave the lock container showing.
        if (channelType == ChannelType.BIOMETRIC) securityCheckViewHelper.unlockWithPassword()
    }

    override fun safeUnlockSuccess(channelType: ChannelType, password: String?) {
        if (unlockSafeOnly) {
            context.applicationContext.run {
                val intent = Intent(this, WidgetBackgroundService::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra(
                        "in.ralrinor.mfauth.widgets.WIDGET_DATA",
                        Safe.toJsonString(safeManager.safe)
                    )
                }
                // From Android O the service is started as a foreground service; earlier versions
                // use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
            return finish()
        }
        updateLockVisibility()
        // Each entry is wrapped in an OtpCompactDto whose isSelected says whether its UUID is
        // already in the widget's list. For example, with widget uuids A and B and safe entries A
        // and C, A is marked selected and C is not.
        accountAdapter.updateData(LinkedList(ArrayList<OtpCompactDto>().apply {
            safeManager.entries.values.forEach { otpDto ->
                add(OtpCompactDto(otpDto).apply { isSelected = (otpWidgetData.otpWidgetList.map { it.uuid }.contains(otpDto.UUID)) })
            }
        }))
    }

    companion object {
        /**
         * Initial value of appWidgetId before onCreate reads the id from the intent.
         */
        const val DEFAULT_WIDGET_ID = 0
    }


}

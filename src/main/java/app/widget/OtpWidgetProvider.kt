/*
 * Base AppWidgetProvider for the OTP home-screen widgets: subclasses supply the layout, list view
 * and RemoteViews, while this class builds the PendingIntents those views fire and handles the
 * broadcasts they send back. Clock, time and update broadcasts restart the background service and
 * periodic job and make each widget's list adapter reload. Settings, unlock, safe and list actions
 * first change stored per-widget data through OtpWidgetData and then redraw. Because
 * broadcastForWidgets delivers to every receiver in the package, several providers see the same
 * broadcast, and updateProviderWidget keeps each provider drawing only the widgets whose stored
 * provider name matches its own class.
 */
package app.widget

import app.premium.AccountUtils
import app.storage.AppDataStore
import app.safe.SafeManager
import app.util.ContextHelper
import app.storage.WidgetFileStore
import app.tasks.DelayedWidgetUpdate

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.widget.WidgetAccountSelectorActivity
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import `in`.ralrinor.mfauth.services.widget.WidgetBackgroundService
import `in`.ralrinor.mfauth.services.widget.WidgetRepeatingJobService
import `in`.ralrinor.mfauth.widgets.AccountListCompactWidgetService

import java.util.UUID

/**
 * T is the concrete widget class returned by getWidgetClass, so the refresh and list broadcasts
 * built here come back to the same subclass.
 */
abstract class OtpWidgetProvider<T : Any>() : AppWidgetProvider() {

    abstract fun getWidgetClass(): Class<T>
    abstract fun getWidgetLayoutId(): Int
    abstract fun getWidgetClassName(): String
    abstract fun getWidgetListView(): Int

    /**
     * onUpdate and WIDGET_SAFE_CHANGED always pass null here, so implementations have to produce a
     * view without any safe data.
     */
    abstract fun getWidgetRemoteView(context: Context, appWidgetId: Int, safeData: Safe?): RemoteViews

    /**
     * Runs when the first widget of this provider is placed, starting the service and the periodic
     * job before any tick arrives.
     */
    override fun onEnabled(context: Context) {
        scheduleBackgroundWork(context)
    }

    fun refreshWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, getWidgetLayoutId())
        // Makes the collection adapter behind getWidgetListView reload its items, which is how
        // codes and reveal states are redrawn without rebuilding the whole layout.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, getWidgetListView())
        AppWidgetManager
            .getInstance(context)
            .updateAppWidget(
                ComponentName(context, AccountListCompactWidgetService::class.java),
                views
            )
    }

    /**
     * Called on every tick, time change, update and refresh, so repeats must be harmless: the
     * service start is simply re-sent, and scheduling job id 0 replaces the job already queued
     * under that id instead of adding another.
     */
    fun scheduleBackgroundWork(context: Context) {
        val manager: Intent = Intent(context.applicationContext, WidgetBackgroundService::class.java)

        // From Android O, a service started from the background has to go through
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(manager);
        else
            context.startService(manager);

        val compName = ComponentName(context.packageName, WidgetRepeatingJobService::class.java.name)
        val builder = JobInfo.Builder(0, compName)
        builder.setPersisted(true)
        builder.setPeriodic(1000L * 60L) // 1 min
        val info = builder.build()
        val scheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(info)
    }

    fun updateProviderWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, safeData: Safe?) {
        // Only handle widgets that belong to this provider
        val providerData = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        // Every provider in the package receives the same broadcasts; if the widget's stored
        // settings name a different subclass, this provider returns without drawing.
        if (providerData.otpWidgetSettings.providerName != this@OtpWidgetProvider.javaClass.name)
            return

        // Construct the RemoteViews object
        appWidgetManager.updateAppWidget(appWidgetId, getWidgetRemoteView(context, appWidgetId, safeData))

        // Display data
        refreshWidget(context, appWidgetManager, appWidgetId)
    }

    fun getMainIntent(context: Context, appWidgetId: Int, safeData: Safe?): Intent {
        val intent = Intent(context, AccountListCompactWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra(
                "in.ralrinor.mfauth.widgets.WIDGET_DATA",
                safeData?.let { Safe.toJsonString(it) } ?: ""
            )
            // Serialising the intent, extras included, into its data URI makes intents for
            // different widget ids unequal under Intent.filterEquals, which ignores extras, so
            // each widget gets its own adapter.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

        return intent
    }

    fun getRefreshPendingIntent(context: Context, appWidgetId: Int): PendingIntent {

        // Construct an Intent to tell the widget to update
        val intent = Intent(context, getWidgetClass()).apply {
            action = "in.ralrinor.mfauth.widgets.REFRESH_ACTION"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        // The request code is the widget id, so each widget keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one.
        val pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        return pendingIntent
    }

    fun getSafeUnlockLaunchPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        // Construct an Intent which sends id of the widget as extra and asks only for the safe unlock
        val intent: Intent = Intent(context, WidgetAccountSelectorActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("in.ralrinor.mfauth.widgets.UNLOCK_SAFE_ONLY", true)
        }
        // Both activity PendingIntents target the same activity with no action or data, and extras
        // don't count when PendingIntents are matched, so multiplying by 1000 keeps widget 7's
        // unlock intent (7000) apart from its selection intent (7).
        return PendingIntent.getActivity(context, appWidgetId * 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun getToastPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        // Construct an Intent to tell the widget to update
        val intent = Intent(context, getWidgetClass()).apply {
            action = "in.ralrinor.mfauth.widgets.LIST_ACTION"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        // Get the pending intent to be then passed to widget
        val pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        return pendingIntent
    }

    fun getWidgetAccountSelectionLaunchPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        // Construct an Intent which sends id of the widget as extra
        val intent: Intent = Intent(context, WidgetAccountSelectorActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each widget is redrawn with no safe data, the same state WIDGET_SAFE_CHANGED
            // produces.
            val remoteView = getWidgetRemoteView(context, appWidgetId, null)

            appWidgetManager.updateAppWidget(appWidgetId, remoteView)

            refreshWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // When the user deletes the widget, delete the data associated with it.
        appWidgetIds?.forEach { appWidgetId ->
            context?.let { OtpWidgetData.removeAppWidgetData(it, appWidgetId) }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        val scheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // cancelAll cancels every job of the app, not only job 0 from scheduleBackgroundWork.
        scheduler.cancelAll()
        val intent = Intent(context.applicationContext, WidgetBackgroundService::class.java)
        // The service gets one more start carrying the SHUTDOWN flag and is then stopped with the
        // same intent.
        intent.putExtra("SHUTDOWN", true)
        context.applicationContext.startService(intent)
        context.applicationContext.stopService(intent)

        // Deletes the file that the easy-access path of LIST_ACTION opens through SafeManager.
        val widgetFileStore = WidgetFileStore(context, "mf-auth-widget.json")
        widgetFileStore.deleteFile()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Ids of every widget of this concrete provider, used by the broadcasts that aren't aimed
        // at a single widget.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context.packageName, getWidgetClassName()))
        val widgetData = intent.getStringExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA")
        var safeData: Safe? = null
        // Only broadcasts that carry WIDGET_DATA yield a Safe; otherwise safeData stays null, and
        // the counter path reads the safe from storage instead.
        if (widgetData != null) {
            safeData = Safe.toSafe(widgetData)
        }

        // Clock ticks, time changes and system update requests are handled alike: restart
        // background work, then reload each widget's list.
        when (intent.action) {
            "in.ralrinor.mfauth.widgets.CLOCK_TICK", "in.ralrinor.mfauth.widgets.JOB_CLOCK_TICK" -> {
                //Refresh widget
                scheduleBackgroundWork(context)
                for (appWidgetId in appWidgetIds) {
                    refreshWidget(context, appWidgetManager, appWidgetId)
                }
            }
            Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED -> {
                //Refresh widget
                scheduleBackgroundWork(context)
                for (appWidgetId in appWidgetIds) {
                    refreshWidget(context, appWidgetManager, appWidgetId)
                }
            }
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                //Refresh widget
                scheduleBackgroundWork(context)
                for (appWidgetId in appWidgetIds) {
                    refreshWidget(context, appWidgetManager, appWidgetId)
                }
            }
            "in.ralrinor.mfauth.widgets.REFRESH_ACTION" -> {
                // If the extra is missing, INVALID_APPWIDGET_ID is used, and it still flows into
                // the broadcast below.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

                val intent = Intent("in.ralrinor.mfauth.widgets.SETTINGS_CHANGED").apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                // Re-sent as SETTINGS_CHANGED to every receiver, so whichever provider owns this
                // widget resets and redraws it.
                broadcastForWidgets(context, intent)
                scheduleBackgroundWork(context)
            }
            "in.ralrinor.mfauth.widgets.SETTINGS_CHANGED" -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

                val providerData = OtpWidgetData.getAppWidgetData(context, appWidgetId)
                providerData.otpWidgetList.forEach {
                    // With tap-to-reveal on, every code is hidden until tapped; with it off, all
                    // are shown. For example, enableTapToReveal=true sets each isRevealed to
                    // false.
                    it.isRevealed = !providerData.otpWidgetSettings.enableTapToReveal
                }
                OtpWidgetData.saveAppWidgetData(providerData, context, appWidgetId)

                updateProviderWidget(context, appWidgetManager, appWidgetId, safeData)
            }
            "in.ralrinor.mfauth.widgets.WIDGET_SAFE_CHANGED" -> {
                for (appWidgetId in appWidgetIds) {
                    // Passing null returns every widget of this provider to its view without safe
                    // data.
                    updateProviderWidget(context, appWidgetManager, appWidgetId, null)
                }
            }
            "in.ralrinor.mfauth.widgets.WIDGET_UNLOCK" -> {
                for (appWidgetId in appWidgetIds) {
                    updateProviderWidget(context, appWidgetManager, appWidgetId, safeData)

                    // Each widget gets its own DelayedWidgetUpdate, posted on the main looper
                    // 20000 ms (20 seconds) later.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedWidgetUpdate(this, context, appWidgetManager, appWidgetId), 20000)
                }
            }
            "in.ralrinor.mfauth.widgets.LIST_ACTION" -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

                // Toast
                val otpCode = intent.getStringExtra("in.ralrinor.mfauth.widgets.OTP_CODE")
                // A tapped code is copied to the clipboard, confirmed with a formatted toast, and
                // the list is reloaded.
                if (otpCode != null) {
                    AccountUtils.copyCode(context,
                        context.getString(R.string.copy_code_label), otpCode)
                    ContextHelper.print(
                        context,
                        String.format(
                            context.getString(R.string.toast_code_copied_success),
                            otpCode
                        )
                    )
                    refreshWidget(context, appWidgetManager, appWidgetId)
                }
                val uuidData = intent.getStringExtra("in.ralrinor.mfauth.widgets.COUNTER_INCREMENT")
                if (uuidData != null) {
                    // A malformed UUID makes UUID.fromString throw IllegalArgumentException; any
                    // exception here ends in the catch without a redraw.
                    try {
                        if (safeData != null) {
                            // When the safe came with the broadcast, only that in-memory entry is
                            // changed; the safe cast skips entries that aren't HOTP.
                            val otpEntry = safeData!!.otpEntries.getByUUIDOrNull(UUID.fromString(uuidData))
                            if (otpEntry != null) {
                                val hInfo = otpEntry.otpInfo as? HotpInfo

                                if (hInfo != null) {
                                    hInfo.incrementCounter()
                                }
                            }
                        } else {
                            val safeManager: SafeManager
                            // With easy access, the widget's own safe file is opened with
                            // AppDataStore.widgetPassword; otherwise the default safe is read.
                            if (OtpWidgetData.getAppWidgetData(context, appWidgetId).otpWidgetSettings.enableWidgetEasyAccess) {
                                safeManager = SafeManager(context, "mf-auth-widget.json")
                                safeManager.readSafe(AppDataStore.widgetPassword)
                            } else {
                                safeManager = SafeManager(context)
                                safeManager.readSafe()
                            }

                            val otpEntry = safeManager.getEntries().getByUUIDOrNull(UUID.fromString(uuidData))
                            if (otpEntry != null) {
                                val hInfo = otpEntry.otpInfo as? HotpInfo

                                if (hInfo != null) {
                                    hInfo.incrementCounter()
                                }
                            }

                            // The safe is saved whether or not an entry matched the UUID.
                            safeManager.saveSafe()
                        }
                        updateProviderWidget(context, appWidgetManager, appWidgetId, safeData)
                    } catch (e: Exception) {
                    }
                }
                val revealData = intent.getStringExtra("in.ralrinor.mfauth.widgets.REVEAL_CODE")
                if (revealData != null) {
                    try {
                        val widgetSettings = OtpWidgetData.getAppWidgetData(context, appWidgetId)

                        // first throws NoSuchElementException when no entry's uuid string matches,
                        // so an unknown id is dropped in the catch and nothing is saved.
                        val otpWidget = widgetSettings.otpWidgetList.first { otpEntry ->
                            otpEntry.uuid.toString() == revealData
                        }
                        otpWidget.isRevealed = true
                        OtpWidgetData.saveAppWidgetData(widgetSettings, context, appWidgetId)

                        // The reveal flag is already saved; DelayedRevealReset for this widget is
                        // posted 20000 ms later.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedRevealReset(context, appWidgetId), 20000)

                        //Refresh widget
                        refreshWidget(context, appWidgetManager, appWidgetId)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The base class still dispatches standard widget broadcasts, so ACTION_APPWIDGET_UPDATE
        // runs both the branch above and onUpdate.
        super.onReceive(context, intent)
    }

    companion object {
        /**
         * By default it sends CLOCK_TICK; with a null context the call does nothing.
         */
        fun broadcastForWidgets(context: Context?, intent: Intent = Intent("in.ralrinor.mfauth.widgets.CLOCK_TICK")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //send broadcast for widget/app
                context?.packageManager?.queryBroadcastReceivers(Intent(intent).setPackage(context.packageName), 0)?.filter {
                    it.activityInfo.applicationInfo.packageName == context.packageName
                }?.forEach {
                    // A fresh copy for each receiver keeps one receiver's component from being set
                    // on the next send.
                    val ic = Intent(intent)
                    ic.component = ComponentName(
                        it.activityInfo.applicationInfo.packageName,
                        it.activityInfo.name
                    )
                    context.sendBroadcast(ic)
                }
            } else {
                // Before O, an implicit broadcast limited to this package reaches every receiver
                // in it.
                context?.sendBroadcast(Intent(intent).setPackage(context.packageName))
            }
        }
    }
}

/*
 * Routes a click in the widget account selector to one of two jobs fixed when the listener is
 * built. The saving job reads the widget id from the activity, loads that widget's stored data,
 * replaces its entry list with the adapter's selection, records the provider's class name, stores
 * the data, broadcasts a settings-changed intent and closes the activity with RESULT_OK. Storing
 * comes before the broadcast, so anything that reads the stored data in answer to it finds the new
 * list.
 */
package widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import app.widget.OtpWidgetProvider
import `in`.ralrinor.mfauth.activities.widget.WidgetAccountSelectorActivity
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import `in`.ralrinor.mfauth.models.widget.OtpWidgetEntry
import java.util.LinkedList

/**
 * Clicks of the account selector: action 0 retries the unlock from the lock panel, action 1 saves the
 * selected accounts for the widget and rebuilds it.
 */
class WidgetClickListener(
    private val activity: WidgetAccountSelectorActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action code other than 0 or 1 makes the click do nothing.
        when (action) {
            0 -> activity.securityCheckViewHelper.unlockView()
            1 -> save()
        }
    }

    private fun save() {
        val appWidgetId = activity.appWidgetId
        val data = OtpWidgetData.getAppWidgetData(activity, appWidgetId)
        // The old list is replaced, not merged, so an empty selection stores an empty list; the
        // third argument negates enableTapToReveal, so with tap-to-reveal on every new entry gets
        // false.
        data.otpWidgetList = LinkedList(activity.accountAdapter.getSelectedData().map {
            OtpWidgetEntry(it.uuid, null, !data.otpWidgetSettings.enableTapToReveal)
        })
        // getAppWidgetInfo returns null for an id the manager doesn't know, and then the stored
        // provider name keeps its earlier value.
        AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId)?.provider?.let {
            data.otpWidgetSettings.providerName = it.className
        }
        OtpWidgetData.saveAppWidgetData(data, activity, appWidgetId)

        OtpWidgetProvider.broadcastForWidgets(
            activity,
            Intent("in.ralrinor.mfauth.widgets.SETTINGS_CHANGED").apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
        )
        // The widget id goes back in the result intent alongside RESULT_OK before the activity
        // finishes.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        )
        activity.finish()
    }
}

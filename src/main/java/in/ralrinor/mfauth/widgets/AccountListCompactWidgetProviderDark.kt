/*
 * Home-screen widget provider for the dark compact account list. It builds the widget's
 * RemoteViews: a remote adapter fed by the intent from getMainIntent fills the list, and the rows
 * share one toast pending-intent template. The edit icon, app icon and header title open account
 * selection, the refresh icon requests a refresh, and the locked view launches safe unlock. Which
 * view the empty list shows depends on whether the safe is currently locked with a password.
 */
package `in`.ralrinor.mfauth.widgets

import android.content.Context
import android.widget.RemoteViews
import app.widget.OtpWidgetProvider
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.Safe

class AccountListCompactWidgetProviderDark :
    OtpWidgetProvider<AccountListCompactWidgetProviderDark>() {

    override fun getWidgetClassName(): String = getWidgetClass().name

    override fun getWidgetClass(): Class<AccountListCompactWidgetProviderDark> =
        AccountListCompactWidgetProviderDark::class.java

    override fun getWidgetRemoteView(context: Context, appWidgetId: Int, safe: Safe?): RemoteViews {
        val layoutId = getWidgetLayoutId()
        val views = RemoteViews(context.packageName, layoutId)
        val serviceIntent =
            getMainIntent(context, appWidgetId, safe)
        views.setRemoteAdapter(getWidgetListView(), serviceIntent)
        // Shown while the adapter has no items. A password-locked safe gets the locked view, which
        // is wired to unlocking below; otherwise the plain empty view is used.
        views.setEmptyView(
            getWidgetListView(),
            if (SafeManager(context).isSafeCurrentlyLockedWithPassword) R.id.walc_dark_locked_view else R.id.walc_dark_empty_view
        )
        // Row clicks merge their fill-in intents into this one template instead of each row
        // holding its own pending intent.
        views.setPendingIntentTemplate(
            getWidgetListView(),
            getToastPendingIntent(context, appWidgetId)
        )
        val editIconPendingIntent =
            getWidgetAccountSelectionLaunchPendingIntent(
                context, appWidgetId
            )
        views.setOnClickPendingIntent(R.id.walc_dark_edit_icon, editIconPendingIntent)
        views.setOnClickPendingIntent(
            R.id.walc_dark_app_icon,
            getWidgetAccountSelectionLaunchPendingIntent(context, appWidgetId)
        )
        views.setOnClickPendingIntent(
            R.id.walc_dark_header_title,
            getWidgetAccountSelectionLaunchPendingIntent(context, appWidgetId)
        )
        views.setOnClickPendingIntent(
            R.id.walc_dark_refresh_icon,
            getRefreshPendingIntent(context, appWidgetId)
        )
        views.setOnClickPendingIntent(
            R.id.walc_dark_locked_view,
            getSafeUnlockLaunchPendingIntent(
                context,
                appWidgetId
            )
        )
        return views
    }

    override fun getWidgetLayoutId(): Int = R.layout.widget_account_list_compact_dark

    override fun getWidgetListView(): Int = R.id.walc_dark_list_view
}

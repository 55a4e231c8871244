/*
 * Light-styled twin of the dark compact list widget, built on the same OtpWidgetProvider helpers
 * with the light layout and ids. The list content comes from a remote adapter bound to the main
 * intent, and its empty state depends on the safe's password lock. Taps are routed as follows:
 * rows to a shared toast template, the edit icon, app icon and title to account selection, the
 * refresh icon to a refresh, and the locked view to unlocking the safe.
 */
package `in`.ralrinor.mfauth.widgets

import android.content.Context
import android.widget.RemoteViews
import app.widget.OtpWidgetProvider
import app.safe.SafeManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.Safe

class AccountListCompactWidgetProviderLight :
    OtpWidgetProvider<AccountListCompactWidgetProviderLight>() {

    override fun getWidgetClassName(): String = getWidgetClass().name

    override fun getWidgetClass(): Class<AccountListCompactWidgetProviderLight> =
        AccountListCompactWidgetProviderLight::class.java

    override fun getWidgetRemoteView(context: Context, appWidgetId: Int, safe: Safe?): RemoteViews {
        val layoutId = getWidgetLayoutId()
        val views = RemoteViews(context.packageName, layoutId)
        val serviceIntent =
            getMainIntent(context, appWidgetId, safe)
        views.setRemoteAdapter(getWidgetListView(), serviceIntent)
        // The check runs each time the views are built. A password-locked safe swaps the empty
        // placeholder for the locked view, whose tap opens safe unlock.
        views.setEmptyView(
            getWidgetListView(),
            if (SafeManager(context).isSafeCurrentlyLockedWithPassword) R.id.walc_light_locked_view else R.id.walc_light_empty_view
        )
        // One template serves every row; each row's own fill-in intent is merged into it when
        // tapped.
        views.setPendingIntentTemplate(
            getWidgetListView(),
            getToastPendingIntent(context, appWidgetId)
        )

        val editIconPendingIntent =
            getWidgetAccountSelectionLaunchPendingIntent(
                context, appWidgetId
            )
        views.setOnClickPendingIntent(R.id.walc_light_edit_icon, editIconPendingIntent)
        views.setOnClickPendingIntent(
            R.id.walc_light_app_icon,
            getWidgetAccountSelectionLaunchPendingIntent(context, appWidgetId)
        )
        views.setOnClickPendingIntent(
            R.id.walc_light_header_title,
            getWidgetAccountSelectionLaunchPendingIntent(context, appWidgetId)
        )
        views.setOnClickPendingIntent(
            R.id.walc_light_refresh_icon,
            getRefreshPendingIntent(
                context,
                appWidgetId
            )
        )
        views.setOnClickPendingIntent(
            R.id.walc_light_locked_view,
            getSafeUnlockLaunchPendingIntent(
                context,
                appWidgetId
            )
        )
        return views
    }

    override fun getWidgetLayoutId(): Int = R.layout.widget_account_list_compact_light

    override fun getWidgetListView(): Int = R.id.walc_light_list_view
}

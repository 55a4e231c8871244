/*
 * Runnable that holds a provider, widget manager and widget id so the widget's rebuild can run
 * later.
 */
package app.tasks

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.OtpWidgetProvider

/**
 * Rebuilds a widget that was unlocked from the widget without the safe it was given, so it locks again.
 */
class DelayedWidgetUpdate(
    private val provider: OtpWidgetProvider<*>,
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val appWidgetId: Int
) : Runnable {
    override fun run() {
        // The last argument is null, so updateProviderWidget gets no safe.
        provider.updateProviderWidget(context, appWidgetManager, appWidgetId, null)
    }
}

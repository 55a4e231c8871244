/*
 * Runnable that, when run, has OtpWidgetProvider broadcast a settings-changed intent for one
 * widget.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * Hides a revealed code again: SETTINGS_CHANGED resets the widget's reveal flags and rebuilds it.
 */
class DelayedRevealReset(private val context: Context, private val appWidgetId: Int) : Runnable {
    override fun run() {
        OtpWidgetProvider.broadcastForWidgets(
            context,
            Intent("in.ralrinor.mfauth.widgets.SETTINGS_CHANGED").apply {
                // Carries the id given to the constructor under the standard app widget id key.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
        )
    }
}

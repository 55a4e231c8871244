/*
 * Passes the context of any broadcast it receives to OtpWidgetProvider.broadcastForWidgets,
 * ignoring the intent itself.
 */
package widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.OtpWidgetProvider

class WidgetUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        OtpWidgetProvider.broadcastForWidgets(context)
    }
}

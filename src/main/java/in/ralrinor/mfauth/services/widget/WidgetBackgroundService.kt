/*
 * Runs as a started service that keeps home-screen OTP widgets refreshed. A start intent may carry
 * serialized Safe data, which is parsed into safe and rebroadcast to the widgets as an unlock; on
 * Android O and later the service then goes foreground with an ongoing, minimum-priority
 * notification. Unless the intent asks for shutdown, the service registers a WidgetUpdateReceiver
 * for time ticks and screen-on, once, and starts the Refresher, whose updateCodes callback
 * broadcasts a clock tick carrying safe as JSON. Shutdown and onDestroy both unregister the
 * receiver, and onDestroy also stops the Refresher.
 */
package `in`.ralrinor.mfauth.services.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.refresh.Refresher
import app.widget.OtpWidgetProvider
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.models.safe.Safe
import widget.WidgetUpdateReceiver

class WidgetBackgroundService : Service(), Refresher.UpdateListener {
    /**
     * Passes this service as the update listener; the same 10000 appears in the notification text
     * divided by 1000, giving 10.
     */
    private val ticker: Refresher = Refresher(this, 10000)
    /**
     * Stays null until a start intent carries widget data; later intents without that extra keep
     * the previous value.
     */
    private var safe: Safe? = null
    /**
     * Non-null only while registered; the null checks before unregisterReceiver avoid
     * unregistering twice, which throws IllegalArgumentException.
     */
    private var tickReceiver: WidgetUpdateReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        if (tickReceiver != null) {
            unregisterReceiver(tickReceiver)
        }
        tickReceiver = null
        ticker.stop()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val data = intent.getStringExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA")
            if (data != null) {
                safe = Safe.toSafe(data)

                val unlockIntent = Intent("in.ralrinor.mfauth.widgets.WIDGET_UNLOCK")
                unlockIntent.putExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA", data)
                // The widgets receive the same raw string that was parsed into safe, not a
                // re-serialized copy.
                OtpWidgetProvider.broadcastForWidgets(this, unlockIntent)
            }
        }

        // Create the necessary foreground service components
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title: String = getString(R.string.title_widget_notification)
            val descriptionTemplate: String = getString(R.string.desc_widget_notification)
            val description: String = String.format(descriptionTemplate, (10000 / 1000).toLong())
            val channelId: String?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = NOTIFICATION_CHANNEL_ID
                val channelName: String = this.getString(R.string.widget_notification_helper)
                // IMPORTANCE_NONE keeps the channel silent; creating a channel with an existing ID
                // on later starts does not add a second one.
                val importance: Int = NotificationManager.IMPORTANCE_NONE
                val channel: NotificationChannel = NotificationChannel(channelId, channelName, importance)
                channel.lightColor = Color.BLUE
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                val service: NotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                service.createNotificationChannel(channel)
            } else {
                // If earlier version channel ID is not used
                channelId = ""
            }


            val homeIntent: Intent = Intent(this, HomeActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts;
            // FLAG_IMMUTABLE is required from Android 12 on.
            val pending = PendingIntent.getActivity(
                this,
                0,
                homeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentTitle(title)
                .setContentIntent(pending)
                .setOnlyAlertOnce(true)

            if (description.isNotEmpty()) {
                notificationBuilder.setContentText(description)
            }

            val notification = notificationBuilder.build()

            // Runs before the SHUTDOWN check, so a start that only requests shutdown still calls
            // startForeground before stopSelf.
            startForeground(NOTIFICATION_ID, notification)
        }

        if (intent != null && intent.hasExtra("SHUTDOWN") && intent.getBooleanExtra("SHUTDOWN", false)) {
            if (tickReceiver != null) {
                unregisterReceiver(tickReceiver)
            }
            tickReceiver = null
            stopSelf()
            return START_NOT_STICKY
        }

        // Registers only once across repeated start commands, so each tick is delivered to a
        // single receiver.
        if (tickReceiver == null) {
            tickReceiver = WidgetUpdateReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_TIME_TICK)
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)

            registerReceiver(tickReceiver, intentFilter)
        }
        ticker.start()
        // START_STICKY lets the system recreate the service with a null intent; safe then stays
        // null and updateCodes sends an empty string until new data arrives.
        return START_STICKY
    }

    /**
     * Listener callback from Refresher; broadcasts the tick to the widgets with safe as JSON, or
     * with an empty string when no data has arrived yet.
     */
    override fun updateCodes() {
        val intent = Intent("in.ralrinor.mfauth.widgets.CLOCK_TICK")

        val currentSafe = safe
        val jsonString: String = currentSafe?.let { Safe.toJsonString(it) } ?: ""

        intent.putExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA", jsonString)

        OtpWidgetProvider.broadcastForWidgets(applicationContext, intent)
    }

    companion object {
        /**
         * Passed to startForeground, which rejects an ID of 0.
         */
        private const val NOTIFICATION_ID: Int = 1
        private const val NOTIFICATION_CHANNEL_ID: String = "widget_refresh_data_notification_channel"
    }
}

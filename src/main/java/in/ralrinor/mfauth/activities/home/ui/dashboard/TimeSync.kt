/*
 * Initialises TrueTime off the main thread, so that TotpInfo.getMillisTillNextRotation reads
 * server time afterwards.
 */
package `in`.ralrinor.mfauth.activities.home.ui.dashboard

import app.util.ContextHelper
import app.util.DelayConfig
import com.instacart.library.truetime.TrueTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Sets the true-time clock from the time server when the dashboard opens with time sync on. Without
 * a network, or when the server does not answer, the device clock stays in use.
 */
suspend fun runTimeSync(fragment: DashboardFragment) {
    // A fragment that is no longer attached has no context, so nothing runs.
    val context = fragment.context ?: return
    if (!ContextHelper.isNetworkAvailable(context)) {
        return
    }
    try {
        // TrueTime initialisation makes network calls, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            DelayConfig.withCustomDelays(TrueTime.build()).initialize()
        }
    } catch (e: Exception) {
        Timber.d("Time sync failed: %s", e.message)
    }
}

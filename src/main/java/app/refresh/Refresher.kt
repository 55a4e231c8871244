package app.refresh

import android.os.Handler
import android.os.Looper

class Refresher(private val refresherInterface: UpdateListener, private val intervalMillis: Long = 1000) {
    // The handler and its optional callback
    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null

    // Starts the updates
    fun start() {
        // Create a Handler if necessary
        if (handler == null)
            handler = Handler(Looper.getMainLooper())

        // Create a Runnable if necessary
        if (tickRunnable == null) {
            // Reposts itself after each tick, so updates repeat every intervalMillis on the main
            // thread until stopped.
            tickRunnable = object : Runnable {
                override fun run() {
                    refresherInterface.updateCodes()
                    handler!!.postDelayed(this, intervalMillis)
                }
            }
        }

        // Cancel existing callbacks and start a new one
        handler!!.run {
            // Removing first keeps repeated start() calls from running two loops at once.
            removeCallbacks(tickRunnable!!)
            postDelayed(tickRunnable!!, intervalMillis)
        }
    }

    fun stop() {
        handler?.removeCallbacks(tickRunnable!!)
    }

    interface UpdateListener {
        fun updateCodes()
    }
}

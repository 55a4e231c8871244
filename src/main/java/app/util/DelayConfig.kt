/*
 * Sets TrueTime's root delay, root dispersion and server response delay limits, defaulting to
 * 1000, 1000 and 5000, and turns logging off; the Java-named wrapper always uses these defaults.
 */
package app.util

import com.instacart.library.truetime.TrueTime as c

class DelayConfig {
    companion object {
        @JvmName("withCustomDelaysOf")
        fun withCustomDelays(trueTime: c): c = trueTime.withCustomDelays()

        fun c.withCustomDelays(
            rootDelayMax: Float = 1000f,
            rootDispersionMax: Float = 1000f,
            serverResponseDelayMax: Int = 5000,
        ) = withRootDelayMax(rootDelayMax).withRootDispersionMax(rootDispersionMax)
            .withServerResponseDelayMax(serverResponseDelayMax).withLoggingEnabled(false)
    }
}

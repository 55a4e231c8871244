/*
 * Checks that Refresher calls updateCodes on a repeating main-looper schedule, that starting it
 * twice runs only one loop, and that stop ends the calls.
 */
package app.refresh

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefresherTest {
    @Test
    fun ticksEveryIntervalUntilStopped() {
        var ticks = 0
        val refresher = Refresher(object : Refresher.UpdateListener {
            override fun updateCodes() { ticks++ }
        })
        refresher.start()
        refresher.start() // a second start must not run a second loop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // One loop gives three ticks over 3000 ms of looper time; a duplicate loop from the second
        // start would raise the count.
        assertEquals(3, ticks)
        refresher.stop()
        // The count is unchanged after another 3000 ms, so stop removed the pending tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(3, ticks)
    }
}

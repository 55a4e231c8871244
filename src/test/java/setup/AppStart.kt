/*
 * Shared helpers for Robolectric UI tests of the app. startApp launches the app through its launch
 * intent and returns the controller of the last activity started. idle, settle and waitUntil
 * advance the main looper in different ways: idle runs tasks or moves the looper clock, settle
 * moves two virtual seconds ahead, and waitUntil polls against a real-time deadline. The remaining
 * helpers find or read views by their text. A test calls startApp first, then taps views and
 * settles before it inspects the result.
 */
package setup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.ralrinor.mfauth.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Starts the app from its launcher as StartApp does, following each activity it starts; gives the last one. */
fun startApp(): ActivityController<Activity> {
    val app = RuntimeEnvironment.getApplication()
    var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
    var controller: ActivityController<Activity>? = null
    // Each pass sets up the named activity, runs its posted work and takes the next activity it
    // started, so an activity that hands off at once leaves only the one that stays.
    while (intent != null) {
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle()
        intent = shadowOf(controller.get()).nextStartedActivity
    }
    // Throws if the package has no launch intent, because then the loop never ran.
    return controller!!
}

fun idle(seconds: Long = 0) {
    // With zero, only tasks already due run; a positive value also moves the looper clock that
    // many seconds ahead.
    if (seconds == 0L) ShadowLooper.idleMainLooper() else ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)
}

fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Taps the dashboard's "+" and then [button], which a user can reach only once "+" has fanned it out. */
fun Activity.tapAddMenu(button: Int) {
    findViewById<View>(R.id.fd_fab_add)!!.performClick()
    settle()
    val shown = findViewById<View>(button)!!
    // Fanned-out items sit above the button, so a negative translationY shows the animation has
    // run.
    check(shown.isShown && shown.translationY < 0) { "the add menu did not fan out" }
    shown.performClick()
}

/** The shown view whose text is [text], under [root]. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Idles the main looper until done() holds, for at most 20 seconds. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        // Sleeping in real time between idles gives work on other threads time to post back to the
        // main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    org.junit.Assert.assertTrue("timed out waiting for $what", done())
}

/** Every text under the view, shown or not. */
fun allTexts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The shown texts under the view, spaces taken out (codes are shown in groups). */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    // A code shown as "123 456" comes back as "123456".
    view is TextView -> listOf(view.text.toString().replace(" ", ""))
    else -> emptyList()
}

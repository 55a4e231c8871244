/*
 * Runs the app under Robolectric as the launcher would: it resolves the package's launch intent
 * and builds that activity. It then keeps building whichever activity the last one asked to start,
 * until none is pending, and reports on the last one only. The mfauth.start system property can
 * first drive the set-up wizard to its end, so the launch starts from a completed set-up. texts
 * walks the final window's view tree, and the picture depends on the class's native graphics mode.
 */
package `in`.ralrinor.mfauth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import setup.settle
import setup.withText

/**
 * The README's start command: starts the app as Android does (the application, then the launcher activity and
 * whatever it starts), prints the texts that the screen shows and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! makes a package without a launcher activity fail here, at the first step.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Must run before the launcher activity is built, so the state the wizard leaves is
        // already in place when it starts.
        if (System.getProperty("mfauth.start") == "set-up") completeSetUp(launch)
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Idling the main looper runs work the activity posted, such as a start of another
        // activity, before nextStartedActivity is read.
        ShadowLooper.idleMainLooper()
        var next: Intent? = shadowOf(activity).nextStartedActivity
        // Each pending start is consumed once, so a chain where A starts B and B starts C ends
        // with C in activity. The loop stops at the first activity that starts nothing.
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            ShadowLooper.idleMainLooper()
            next = shadowOf(activity).nextStartedActivity
        }
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        texts(root).forEach { println(it) }
        // A view that was never laid out has width or height 0, which createBitmap rejects;
        // coercing to 1 gives a 1×1 image instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, so the target folder must exist there;
        // use closes the stream once compress returns.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved target/screen.png")
    }

    /** -Dmfauth.start=set-up: goes through the set-up wizard first (get started, continue offline, skip the password, finish). */
    private fun completeSetUp(launch: Intent) {
        val setup = Robolectric.buildActivity(SetupActivity::class.java, launch).setup().get()
        // A lambda, so every call looks again. FragmentStateAdapter tags pages "f" plus the item
        // id, which is the position by default, so this finds the page now shown.
        val page = { setup.supportFragmentManager.findFragmentByTag("f${setup.setupPager.currentItem}")!!.requireView() }
        page().findViewById<View>(R.id.fss_get_started_button)!!.performClick()
        // Each tap is followed by settle before page() looks up the next page.
        settle()
        // The offline choice has no id used here; it is found by its shown text.
        page().withText(setup.getString(R.string.action_continue_offline))!!.performClick()
        settle()
        page().findViewById<View>(R.id.vps_skip_button)!!.performClick()
        settle()
        page().findViewById<View>(R.id.fsc_finish_button)!!.performClick()
        settle()
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE hides its whole subtree, so texts of
     * gone or invisible containers never print.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are dropped, so empty and whitespace-only labels print nothing.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

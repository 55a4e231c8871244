/*
 * Checks the two ways the set-up activity can open, building activities directly with Robolectric.
 * On a fresh install it starts nothing and shows page 0 of its pager, and the get-started button
 * moves the pager to page 1. Once set-up is recorded, it starts the home activity during its own
 * setup() and finishes. The home activity then opens on the dashboard destination, with a two-item
 * bottom bar.
 */
package `in`.ralrinor.mfauth

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.storage.AppDataStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment
import `in`.ralrinor.mfauth.activities.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import setup.ui.IntroFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallShowsTheWizardsFirstPage() {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // Null means the activity asked for no other activity, which a fresh install must give.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.as_setup_view_pager)!!.currentItem)
        // The intro page must be resumed, not merely added, so it is the page on screen.
        assertTrue(activity.supportFragmentManager.fragments.any { it is IntroFragment && it.isResumed })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fss_get_started_button)!!.visibility)
    }

    @Test
    fun getStartedOpensTheCloudPage() {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.fss_get_started_button)!!.performClick()
        // Idle so the pager's move after the click has run before currentItem is read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.as_setup_view_pager)!!.currentItem)
    }

    @Test
    fun setUpUserGoesToTheDashboard() {
        // Recorded before the activity is built: the redirect is read right after setup(), with no
        // idle in between, so it must happen during creation.
        AppDataStore.setSetupComplete()

        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val next = shadowOf(setup).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(setup.isFinishing)

        // Passing the captured intent builds home exactly as the set-up activity asked for it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()

        val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the destination on screen.
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DashboardFragment)
        val bottomBar = home.findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertEquals(R.id.navigation_dashboard, bottomBar.selectedItemId)
        // The bottom bar's menu has exactly two items.
        assertEquals(2, bottomBar.menu.size())
    }
}

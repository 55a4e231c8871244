/*
 * Hosts the home screen: it inflates the layout, wires the toolbar and bottom navigation to the
 * navigation graph, and hides the toolbar title. It also gives child screens methods to call:
 * showing a rating dialog, showing a password reminder, jumping to the dashboard, toggling the
 * bottom bar, and reaching toolbar views. Both dialogs are shown only when a caller invokes these
 * methods. The rating result is stored in appSettings() through handleRateClick.
 */
package `in`.ralrinor.mfauth.activities.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import app.activities.BaseActivity
import app.databinding.ActivityHomeBinding

import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.MailSettings
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.helpers.reminders.PasswordReminder
import `in`.ralrinor.mfauth.helpers.reminders.Reminder

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The layout must contain a NavHostFragment with this id, or the cast throws at startup.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Dashboard and settings are top-level destinations, so no Up arrow shows on them. The
        // fallback returns false, so Up outside the graph is not handled here.
        val navBuilder = AppBarConfiguration.Builder(
            setOf(R.id.navigation_dashboard, R.id.navigation_settings)
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }

        val appBarConfiguration = navBuilder.build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting a bottom bar item navigates through this controller, which is why
        // moveToDashboard only has to set selectedItemId.
        binding.navView.setupWithNavController(navController)

        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Thresholds for first showing: 5 launches and 1 day. For showing again: 10 launches and 5
     * days. Only whole stars can be chosen.
     */
    private fun buildRatingDialog(): AppRating.Builder {
        return AppRating.Builder(this).apply {
            setMinimumLaunchTimes(5)
            setMinimumDays(1)
            setMinimumLaunchTimesToShowAgain(10)
            setMinimumDaysToShowAgain(5)
            setRatingThreshold(RatingThreshold.FOUR)
            setShowOnlyFullStars(true)
            // Passes the chosen star count to handleRateClick so the settings remember whether the
            // rating was five stars.
            setConfirmButtonClickListener(::handleRateClick)

            val mailAddress = getString(R.string.setting_mail_address)
            val mailSubject = getString(R.string.setting_mail_address_subject)

            setMailSettingsForFeedbackDialog(MailSettings(mailAddress, mailSubject))
            // The "never" button appears only once the dialog has been shown twice.
            showRateNeverButtonAfterNTimes(R.string.action_never, null, 2)
            setCustomTheme(R.style.Theme_MFAuth_Default_AppRatingDialogTheme)

            setDebug(false)
            setLoggingEnabled(false)
        }
    }

    /**
     * Posted to the main looper, so the dialog opens on the UI thread about one second after the
     * current work ends.
     */
    fun manageAppRatingDialog() {
        Handler(Looper.getMainLooper()).postDelayed(::showAppRatingDialog, 1000)
    }

    /**
     * Exponential back-off, with at least 5 launches, no minimum days and at least 1 day between
     * showings. showIfMeetsCondition checks these against appSettings() before it shows anything.
     */
    fun managePasswordReminder() {
        PasswordReminder.Builder(appSettings(), this).apply {
            setBackOffPolicy(Reminder.BackoffPolicy.EXPONENTIAL)
            setMinimumLaunchTimes(5)
            setMinimumLaunchDays(0)
            setShowAgainAfterMinDays(1)
        }.showIfMeetsCondition()
    }

    fun showAppRatingDialog() {
        buildRatingDialog().showNow()
    }

    /**
     * With a delay, the tab is selected now and again after 1000 ms. The repeat passes false, so
     * it runs only once.
     */
    fun moveToDashboard(withDelay: Boolean = false) {
        binding.navView.selectedItemId = R.id.navigation_dashboard
        if (withDelay) {
            Handler(Looper.getMainLooper()).postDelayed({
                moveToDashboard(false)
            }, 1000)
        }
    }

    /**
     * Only exactly 5 stars stores true. With full stars only, a 4 stores false.
     */
    private fun handleRateClick(rating: Float) {
        appSettings().setFiveStarRating(rating == 5f)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Refreshes the subscription settings on every resume. The empty lambda ignores the result.
     */
    override fun onResume() {
        super.onResume()
        mfAuthApplication().updateSubscriptionSettings {}
    }

    fun manageBottomBar(isVisible: Boolean) {
        binding.navView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    val menuHelpButton: View get() = binding.ahHelpButton
    val menuSyncButton: View get() = binding.ahSyncButton
    /**
     * These two views are nullable in the binding. The getters throw if the current layout lacks
     * them.
     */
    val menuSyncButtonError: View get() = binding.ahSyncButtonError!!
    val menuSyncButtonPremium: View get() = binding.ahSyncButtonPremium!!
    val menuSyncButtonContainer: View get() = binding.ahSyncButtonContainer
}

// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog), which no registry here serves: the members the app
// calls. showNow() shows a star rating dialog; confirming passes the rating to the listener, then opens the store
// page for a rating at or above the threshold, else a feedback mail. The Never button shows from the Nth showing on.
package com.suddenh4x.ratingdialog

import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.suddenh4x.ratingdialog.preferences.MailSettings
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

object AppRating {
    class Builder(private val activity: AppCompatActivity) {
        private var threshold = RatingThreshold.THREE
        private var fullStars = false
        private var confirmListener: ((Float) -> Unit)? = null
        private var mailSettings: MailSettings? = null
        private var neverText = 0
        private var neverAfter = Int.MAX_VALUE
        private var theme = 0

        /**
         * These four setters, setDebug and setLoggingEnabled keep nothing. The library stores the
         * launch and day limits for its later checks.
         */
        fun setMinimumLaunchTimes(times: Int) = apply { }
        fun setMinimumDays(days: Int) = apply { }
        fun setMinimumLaunchTimesToShowAgain(times: Int) = apply { }
        fun setMinimumDaysToShowAgain(days: Int) = apply { }
        fun setRatingThreshold(ratingThreshold: RatingThreshold) = apply { threshold = ratingThreshold }
        fun setShowOnlyFullStars(onlyFull: Boolean) = apply { fullStars = onlyFull }
        fun setConfirmButtonClickListener(listener: (Float) -> Unit) = apply { confirmListener = listener }
        fun setMailSettingsForFeedbackDialog(settings: MailSettings) = apply { mailSettings = settings }
        fun showRateNeverButtonAfterNTimes(textId: Int, listener: (() -> Unit)?, times: Int) =
            apply { neverText = textId; neverAfter = times }
        fun setCustomTheme(themeId: Int) = apply { theme = themeId }
        fun setDebug(debug: Boolean) = apply { }
        fun setLoggingEnabled(enabled: Boolean) = apply { }

        fun showNow() {
            val prefs = activity.getSharedPreferences("awesome_app_rate", 0)
            val shown = prefs.getInt("times_shown", 0) + 1
            prefs.edit().putInt("times_shown", shown).apply()
            val context = if (theme != 0) ContextThemeWrapper(activity, theme) else activity
            val bar = RatingBar(context).apply { numStars = 5; stepSize = if (fullStars) 1f else 0.5f }
            val dialog = AlertDialog.Builder(context)
                .setView(bar)
                .setPositiveButton(android.R.string.ok) { _, _ -> confirm(bar.rating) }
                .setNegativeButton(android.R.string.cancel, null)
            if (neverText != 0 && shown >= neverAfter) dialog.setNeutralButton(neverText, null)
            dialog.show()
        }

        private fun confirm(rating: Float) {
            confirmListener?.invoke(rating)
            val intent = if (rating >= threshold.stars) {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            } else {
                Intent(Intent.ACTION_SENDTO, Uri.parse(mailSettings?.mailAddress ?: "mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, mailSettings?.subject)
            }
            activity.startActivity(intent)
        }
    }
}

/*
 * Decides whether a reminder should appear on this launch, using a launch history stored as JSON
 * in Preferences under the reminder's type key. Each entry pairs an epoch second with whether the
 * reminder was shown. meetsConditions loads the history, compares launch counts and day spans
 * against the configured thresholds, and records a not-shown entry when it returns false. When it
 * returns true, the subclass must call recordTrigger(true) itself once the reminder is actually
 * shown. Configure the thresholds with the chained setters before calling meetsConditions.
 */
package `in`.ralrinor.mfauth.helpers.reminders

import android.content.Context
import app.storage.Preferences
import app.util.DateUtils
import `in`.ralrinor.mfauth.models.reminder.ReminderDto
import java.time.ZonedDateTime
import java.util.LinkedList
import kotlin.math.pow

abstract class Reminder(private val context: Context, private val type: String) {
    /**
     * Filled by meetsConditions, and recordTrigger does nothing until it is set.
     */
    private var reminderDto: ReminderDto? = null
    private var _minLaunchDays = 0
    private var _minLaunchTimes = 3
    private var _showAgainMinDays = 0
    private var _showAgainMinTimes = 3
    private var _backoffPolicy = BackoffPolicy.LINEAR
    private var _showAgain = false
    enum class BackoffPolicy { LINEAR, EXPONENTIAL }

    fun meetsConditions(): Boolean {
        // A missing or unparsable stored value starts a fresh, empty history.
        val reminderSettings = Preferences.instance.get(this.type, "")
        reminderDto = try {
            if (reminderSettings != null) {
                ReminderDto.toReminderDto(reminderSettings)
            } else null
        } catch (e: Exception) {
            null
        }
            ?: ReminderDto(LinkedList())

        if (reminderDto!!.launchTimestamps == null) reminderDto!!.launchTimestamps =
            LinkedList()
        try {
            val launchTimestamps = reminderDto!!.launchTimestamps!!
            val dialogIsShown = launchTimestamps.any { it.second }

            val currentTime = ZonedDateTime.now().toEpochSecond()
            val firstLaunch = launchTimestamps.firstOrNull()
            // With two stored entries, launchTimes is 3, which meets the default minimum of 3.
            val launchTimes = launchTimestamps.size + 1 // Including this current launch

            val launchDaysSinceFirst = DateUtils.diffInDays(currentTime, firstLaunch?.first)
            // The reference point is the last shown entry if any exists, otherwise the last
            // recorded launch.
            val lastLaunchAttempt =
                if (dialogIsShown) launchTimestamps.lastOrNull { it.second } else launchTimestamps.lastOrNull()

            // If the reminder was shown at t=100 and later entries sit at 200 and 300, the result
            // is 1 + 2 = 3. That fails the strict test against the default of 3, so one more
            // launch is needed.
            val launchTimesAfterShownLast =
                if (lastLaunchAttempt != null) 1 + launchTimestamps.count { it.first > lastLaunchAttempt.first } else 0
            val launchDaysAfterShownLast =
                if (lastLaunchAttempt != null) DateUtils.diffInDays(
                    currentTime,
                    lastLaunchAttempt.first
                ) else 0


            // This overwrites any value given to setShowAgainAfterMinTimes. With 3 shown entries
            // the threshold is 8, and with 5 the value 32 is capped at 30.
            if (_backoffPolicy == BackoffPolicy.EXPONENTIAL) {
                val n = launchTimestamps.count { it.second }
                _showAgainMinTimes = 2.0.pow(n).toInt()
                if (_showAgainMinTimes > 30) {
                    _showAgainMinTimes = 30
                }
            }

            // A first show needs enough launches and at least _minLaunchDays since the first one.
            // A repeat needs _showAgain and strictly more launches and days than its thresholds.
            val show =
                (!dialogIsShown && (launchTimes >= _minLaunchTimes && launchDaysSinceFirst >= _minLaunchDays)
                        || (dialogIsShown && _showAgain && (launchTimesAfterShownLast > _showAgainMinTimes && launchDaysAfterShownLast > _showAgainMinDays))
                        )

            // Only negative decisions are recorded here, and the positive one is left to
            // recordTrigger(true).
            if (!show) {
                recordTrigger(false)
            }

            return show
        } catch (e: Exception) {
        }
        // Any exception while evaluating means no show and no record for this launch.
        return false
    }

    abstract fun showIfMeetsCondition()

    /**
     * Each call appends one entry and rewrites the whole history, so the stored list grows by one
     * per recorded launch.
     */
    fun recordTrigger(triggered: Boolean) {
        reminderDto?.apply {
            if (this.launchTimestamps == null)
                return@apply

            this.launchTimestamps!!.add(
                Pair(ZonedDateTime.now().toEpochSecond(), triggered)
            )
            Preferences.instance.save(
                this@Reminder.type,
                ReminderDto.toJsonString(this)
            )
        }
    }

    /**
     * Either show-again setter turns on repeat showing. Without one, the reminder appears at most
     * once.
     */
    fun setShowAgainAfterMinDays(minDays: Int): Reminder {
        _showAgainMinDays = minDays
        _showAgain = true
        return this
    }

    fun setShowAgainAfterMinTimes(times: Int): Reminder {
        _showAgainMinTimes = times
        _showAgain = true
        return this
    }

    /**
     * The cached reminderDto is kept, so a recordTrigger call before the next meetsConditions
     * writes the old history back.
     */
    fun reset() {
        Preferences.instance.save(type, "")
    }

    fun setBackOffPolicy(policy: BackoffPolicy): Reminder {
        _backoffPolicy = policy
        return this
    }


    fun setMinimumLaunchDays(days: Int): Reminder {
        _minLaunchDays = days
        return this
    }

    fun setMinimumLaunchTimes(times: Int): Reminder {
        _minLaunchTimes = times
        return this
    }


}

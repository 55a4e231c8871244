/*
 * Whole-day difference between two timestamps given in seconds.
 */
package app.util

import kotlin.math.floor

class DateUtils {
    companion object {
        /**
         * Inputs are in seconds: 172800 apart gives 2, and floor turns -1 into -1.
         */
        fun diffInDays(date1: Long, date2: Long?): Int {
            // A missing second date gives 0.
            if (date2 == null) return 0
            val diff = date1 - date2
            return floor(diff.toDouble() / 86400).toInt()
        }
    }
}

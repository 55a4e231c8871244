/*
 * Converts between dates, epoch milliseconds and text. It formats a Date with a caller-supplied
 * pattern, formats epoch milliseconds as a 12-hour date and time, turns epoch milliseconds into a
 * relative span such as "5 minutes ago", and parses a UTC timestamp into epoch milliseconds. Each
 * static wrapper forwards to an extension, which is given its own JVM name.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateHelper {
    companion object {
        fun toString(date: Date, format: String): String = date.toString(format)

        @JvmName("toStringExt")
        fun Date.toString(format: String): String {
            // The pattern is applied with the device's default locale and time zone.
            return SimpleDateFormat(format, Locale.getDefault()).format(this)
        }

        fun toDateTimeString(time: Long): String = time.toDateTimeString()

        @JvmName("toDateTimeStringExt")
        fun Long.toDateTimeString(): String {
            // "hh" with "a" produces 12-hour time with an AM/PM marker. The output uses the
            // default time zone.
            val formatter: DateFormat = SimpleDateFormat(
                "yyyy-MM-dd hh:mm a",
                Locale.getDefault()
            )
            // Create a calendar object that will convert the date and time value in milliseconds to date.
            Calendar.getInstance().apply {
                timeInMillis = this@toDateTimeString
                // This return leaves toDateTimeString itself, not only the apply block.
                return formatter.format(time)
            }
        }

        fun toTimeAgo(time: Long): String = time.toTimeAgo()

        @JvmName("toTimeAgoExt")
        fun Long.toTimeAgo(): String {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.run {
                var relativeDate = ""
                try {
                    // The span is measured against the current time with minute resolution, so
                    // anything under a minute away is reported at that coarsest level.
                    val relativeDateTime = android.text.format.DateUtils.getRelativeTimeSpanString(
                        this@toTimeAgo,
                        System.currentTimeMillis(),
                        android.text.format.DateUtils.MINUTE_IN_MILLIS
                    )
                    relativeDate = relativeDateTime.toString()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return relativeDate
            }
        }

        fun toTimeInMillis(utc: String): Long = utc.toTimeInMillis()

        @JvmName("toTimeInMillisExt")
        fun String.toTimeInMillis(): Long {
            // The literal 'Z' is matched as text. The parsed local time is then placed in UTC and
            // converted to epoch seconds times 1000. So ":05.123Z" yields a whole-second value,
            // and the .123 is lost.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            // The input must contain a fractional part: cutting at the first '.' and re-adding 'Z'
            // turns ":05.123Z" into ":05Z". Without a '.', the text ends in "ZZ" and parsing
            // throws.
            return LocalDateTime.parse(split(".").first() + "Z", formatter)
                .atZone(ZoneOffset.UTC)
                .toEpochSecond() * 1000
        }
    }
}

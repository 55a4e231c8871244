/*
 * Checks that DateHelper.toTimeInMillis gives the same epoch milliseconds for a UTC timestamp
 * under several default zones and seasons, restoring the saved default zone afterwards.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class DateHelperTest {
    @Test
    fun serverUtcDateIsTheSameInstantInEveryZoneAndSeason() {
        val saved = TimeZone.getDefault()
        try {
            for (zone in listOf("UTC", "America/New_York", "Europe/Berlin", "Asia/Kolkata")) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone))
                // winter and summer dates (DST off and on in the northern zones)
                assertEquals(zone, 1705312800000L, DateHelper.toTimeInMillis("2024-01-15T10:00:00.000Z"))
                // The expected value ends in 000, so the .123 fraction is dropped.
                assertEquals(zone, 1721037600000L, DateHelper.toTimeInMillis("2024-07-15T10:00:00.123Z"))
            }
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}

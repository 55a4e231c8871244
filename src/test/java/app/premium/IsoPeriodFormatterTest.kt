/*
 * Checks that ISO 8601 billing periods become readable labels. A count of one gives just the unit
 * name, a larger count gives the number with a plural unit, and empty or non-ISO text gives an
 * empty string.
 */
package app.premium

import org.junit.Assert.assertEquals
import org.junit.Test

class IsoPeriodFormatterTest {
    @Test
    fun readsTheBillingPeriodsPlayReturns() {
        assertEquals("", IsoPeriodFormatter.isoToReadable(""))
        assertEquals("Week", IsoPeriodFormatter.isoToReadable("P1W"))
        assertEquals("Month", IsoPeriodFormatter.isoToReadable("P1M"))
        assertEquals("Year", IsoPeriodFormatter.isoToReadable("P1Y"))
        assertEquals("3 Days", IsoPeriodFormatter.isoToReadable("P3D"))
        assertEquals("", IsoPeriodFormatter.isoToReadable("monthly"))
    }
}

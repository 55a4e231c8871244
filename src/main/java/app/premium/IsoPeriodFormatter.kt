/*
 * Matches the whole period against an optional Y, M, W and D pattern and names each nonzero part
 * in that order. For example, "P1Y2M" gives "Year 2 Months". A time part such as "PT1H" does not
 * match, so it gives "".
 */
package app.premium

object IsoPeriodFormatter {
    private val isoPeriod = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

    /**
     * Turns an ISO 8601 billing period into words: "P1M" gives "Month", "P3D" gives "3 Days".
     * An empty or unreadable period gives "".
     */
    fun isoToReadable(period: String?): String {
        val match = period?.let { isoPeriod.matchEntire(it) } ?: return ""
        val units = listOf("Year", "Month", "Week", "Day")
        return match.groupValues.drop(1).mapIndexedNotNull { i, value ->
            val count = value.toIntOrNull() ?: return@mapIndexedNotNull null
            when (count) {
                0 -> null
                1 -> units[i]
                else -> "$count ${units[i]}s"
            }
        }.joinToString(" ")
    }
}

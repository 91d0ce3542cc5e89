/*
 * Small helpers for ad outcomes: a process-wide time of the latest one, a size label joiner, and
 * the server's ids for a received ad.
 */
package unnamed

import java.util.Date

/**
 * Time of the latest ad outcome (each AdResult records its creation).
 */
object TimeTracker {
    /**
     * Volatile, so a record made on one thread is visible to readers on others; each record
     * overwrites the last.
     */
    @Volatile
    var lastRecorded: Date? = null
        private set

    fun record(date: Date) {
        lastRecorded = date
    }
}

/**
 * Formats a width and height with their labels: prefix, width, middle, height, suffix.
 */
object SizeFormatter {
    /**
     * For example, format(300, 250, "", "x", " px") gives "300x250 px".
     */
    fun format(width: Int, height: Int, prefix: String, middle: String, suffix: String): String =
        "$prefix$width$middle$height$suffix"
}

/**
 * What the ad server says about a received ad.
 */
data class AdInfo(
    val creativeId: String? = null,
    val auctionId: String? = null,
)

/*
 * Immutable holder of one CPM takeover threshold, compared by value.
 */
package unnamed

data class BidConfiguration(
    val cpmTakeoverThreshold: Double,
)

/*
 * Holds ClickData, an immutable value with an auction id plus click and return timestamps, all
 * stored as strings.
 */
package unnamed

class ClickDataContainer {
    data class ClickData(
        val auctionId: String,
        val clickTimestamp: String,
        val returnTimestamp: String
    )

    companion object
}

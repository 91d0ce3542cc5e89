/*
 * A single-method interface, so a Kotlin lambda can stand for it.
 */
package unnamed

/**
 * Records the click of the ad won in the auction [auctionId].
 */
fun interface ClickTracker {
    fun track(auctionId: String)
}

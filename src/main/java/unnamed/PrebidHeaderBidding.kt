/*
 * Header bidding settings compared field by field, including the sizes list; the companion offers
 * one default 300 by 250 size.
 */
package unnamed

import be.pellatix.advertising.banner.model.Size

class PrebidHeaderBidding(
    val impressionLevelStoredRequest: String,
    val storedAuctionResponse: String?,
    val sizes: List<Size>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrebidHeaderBidding) return false
        if (impressionLevelStoredRequest != other.impressionLevelStoredRequest) return false
        if (storedAuctionResponse != other.storedAuctionResponse) return false
        if (sizes != other.sizes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = impressionLevelStoredRequest.hashCode()
        // Kotlin's nullable hashCode gives 0 for a null storedAuctionResponse, so a null and any
        // response hashing to 0 collide but still differ in equals.
        result = 31 * result + storedAuctionResponse.hashCode()
        result = 31 * result + sizes.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrebidHeaderBidding(impressionLevelStoredRequest=$impressionLevelStoredRequest, " +
                "storedAuctionResponse=$storedAuctionResponse, " +
                "sizes=$sizes" +
                ")"
    }

    companion object {
        @JvmField
        val DEFAULT_SIZES = listOf(Size(300, 250))
    }
}

package unnamed

/**
 * The banner slots of one ad-server answer, in the order of AdvertisementHelper's banner slots.
 */
data class AdvertisementCache(
    val slots: List<AdSlotCache>,
)

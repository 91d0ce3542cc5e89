package unnamed

/**
 * One banner slot of the ad server's answer: its [id] (the space id, or "<spaceId>_<slotType>" once
 * stored by AdvertisementHelper) and the slot's raw config JSON in [content] ("" when the answer
 * has none).
 */
data class AdSlotCache(
    val id: String,
    val content: String,
)

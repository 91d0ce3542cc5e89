/*
 * Keeps the slots in a LinkedHashMap guarded by this object's monitor, so the methods run one at a
 * time.
 */
package nl.selsaren.optoutadvertising.sdk.data.impl

import nl.selsaren.optoutadvertising.sdk.data.AdsCache
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdSlot

/**
 * In-memory cache; slots keep their registration order.
 */
internal class AdsCacheImpl : AdsCache {

    private val slots = LinkedHashMap<AdSlot, AdDetails?>()

    @Synchronized
    override fun isAdSlotRegistered(adSlot: AdSlot): Boolean = slots.containsKey(adSlot)

    @Synchronized
    override fun getAdSlots(): List<AdSlot> = slots.keys.toList()

    @Synchronized
    override fun getCachedAdDetails(adSlot: AdSlot): AdDetails? {
        // Returns null both for an unknown slot and for a slot whose details were already taken.
        val details = slots[adSlot] ?: return null
        slots[adSlot] = null
        return details
    }

    @Synchronized
    override fun registerAdSlots(adSlots: Map<AdSlot, AdDetails?>) {
        // Re-registering a slot replaces its details but keeps its first position.
        slots.putAll(adSlots)
    }
}

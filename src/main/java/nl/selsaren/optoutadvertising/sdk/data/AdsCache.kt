/*
 * Contract of the in-memory slot cache: checking and listing registered slots, and a one-time
 * hand-out of the details fetched per slot. A slot may be registered with null details.
 */
package nl.selsaren.optoutadvertising.sdk.data

import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdSlot

/**
 * The registered ad slots and, per slot, the ad details fetched for it and not yet handed out.
 */
internal interface AdsCache {
    fun isAdSlotRegistered(adSlot: AdSlot): Boolean
    fun getAdSlots(): List<AdSlot>
    /**
     * Hands out the details cached for [adSlot] once: the slot stays registered with no details,
     * so its next load fetches again.
     */
    fun getCachedAdDetails(adSlot: AdSlot): AdDetails?
    fun registerAdSlots(adSlots: Map<AdSlot, AdDetails?>)
}

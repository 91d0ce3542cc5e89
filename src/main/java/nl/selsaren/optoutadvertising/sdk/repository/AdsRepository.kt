/*
 * Declares the ad operations the SDK uses: fetching one slot's ad with device, location and
 * consent data, registering and looking up slots, storing rejections and fetching a JS script by
 * app name; every fetch returns a Result.
 */
package nl.selsaren.optoutadvertising.sdk.repository

import android.location.Location
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.PrivacyPreferences
import nl.selsaren.optoutadvertising.sdk.model.Rejections

internal interface AdsRepository {
    suspend fun getAd(
        adSlot: AdSlot,
        deviceInfo: DeviceInfo,
        location: Location?,
        privacyPreferences: PrivacyPreferences
    ): Result<AdDetails>

    fun registerAdSlots(adSlots: List<AdSlot>)
    fun getRegisteredAdSlot(slotId: String): AdSlot?
    fun setRejections(rejections: Rejections)
    suspend fun getAdScript(appName: String): Result<String>
}

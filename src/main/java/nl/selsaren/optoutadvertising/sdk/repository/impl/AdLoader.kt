/*
 * Builds the ad for one slot. A slot already registered in the cache is served from the cache when
 * possible, and on a miss one request fetches ads for all registered slots and stores them. An
 * unregistered slot is requested on its own and never cached. The gambling script is read before
 * anything else, and is wrapped around the ad only when the ad contains gambling.
 */
package nl.selsaren.optoutadvertising.sdk.repository.impl

import android.location.Location
import kotlinx.coroutines.flow.first
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.PrivacyPreferences
import nl.selsaren.optoutadvertising.sdk.network.dto.AdRequestDto
import nl.selsaren.optoutadvertising.sdk.network.toDomain

/**
 * All its state arrives per call through the constructor, and data access goes through the
 * repository's internal fields, so each instance serves a single invoke.
 */
internal class AdLoader(
    private val impl: AdsRepositoryImpl,
    private val slot: AdSlot,
    private val info: DeviceInfo,
    private val preferences: PrivacyPreferences,
    private val location: Location?,
) {

    suspend operator fun invoke(): AdDetails {
        // first() suspends until the DAO's flow emits, so even ads without gambling wait for this
        // value.
        val gamblingScript = impl.gamblingDao.gamblingScript.first()
        val adDetails = if (impl.adsCache.isAdSlotRegistered(slot)) {
            impl.adsCache.getCachedAdDetails(slot) ?: run {
                // Load ads for all registered slots at once and cache them
                val adSlots = impl.adsCache.getAdSlots()
                // The rejections sent are the ones most recently stored through setRejections.
                val response = impl.adsApi.getAds(
                    AdRequestDto(
                        publisher = OptOutAdvertising.publisherId,
                        gdpr = preferences.isGdprRequired,
                        gdprConsent = preferences.tcfString,
                        slots = adSlots,
                        location = location,
                        deviceId = info.advertisingId,
                        device = info.deviceType,
                        os = info.os,
                        osVersion = info.osVersion,
                        sdkVersion = info.sdkVersion,
                        rejections = impl.rejectionsDao.rejections
                    )
                )
                // If two responses share an id, the last one wins.
                val responsesById = response.associateBy { it.id }
                // Every registered slot is written back, and slots with no matching response get
                // null. For example, slots A and B with only A answered store A mapped to details
                // and B mapped to null.
                impl.adsCache.registerAdSlots(adSlots.associateWith {
                    responsesById[it.adSlot]?.toDomain()
                })
                // If the response had no entry for this slot, the lookup yields null and the !!
                // throws; getAd's suspendRunCatching receives that exception.
                impl.adsCache.getCachedAdDetails(slot)!!
            }
        } else {
            // If no response id equals slot.adSlot, first throws NoSuchElementException.
            impl.adsApi.getAds(
                AdRequestDto(
                    publisher = OptOutAdvertising.publisherId,
                    gdpr = preferences.isGdprRequired,
                    gdprConsent = preferences.tcfString,
                    slots = listOf(slot),
                    location = location,
                    deviceId = info.advertisingId,
                    device = info.deviceType,
                    os = info.os,
                    osVersion = info.osVersion,
                    sdkVersion = info.sdkVersion,
                    rejections = impl.rejectionsDao.rejections
                )
            ).first { it.id == slot.adSlot }.toDomain()
        }
        // Gambling ads are wrapped together with the gambling choice script
        return if (adDetails.containsGambling) {
            // Only the ad markup changes. For example, an ad "X" becomes the GamblingChoiceWrapper
            // div around "X", followed by a script element holding the gambling script.
            adDetails.copy(
                ad = "<div id=\"GamblingChoiceWrapper\">" +
                        "${adDetails.ad}" + "</div><script>" +
                        "$gamblingScript" + "</script>"
            )
        } else adDetails
    }
}

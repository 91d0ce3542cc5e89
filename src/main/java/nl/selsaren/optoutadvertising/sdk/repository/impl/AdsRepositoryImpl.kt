/*
 * Implements AdsRepository over a cache, the network API and two DAOs. Ad loading is handed to a
 * fresh AdLoader, which reads these collaborators through the internal fields. Registering slots
 * and storing rejections only write state that later AdLoader requests read back.
 */
package nl.selsaren.optoutadvertising.sdk.repository.impl

import android.location.Location
import nl.selsaren.optoutadvertising.sdk.data.AdsCache
import nl.selsaren.optoutadvertising.sdk.data.GamblingDao
import nl.selsaren.optoutadvertising.sdk.data.RejectionsDao
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.PrivacyPreferences
import nl.selsaren.optoutadvertising.sdk.model.Rejections
import nl.selsaren.optoutadvertising.sdk.network.OptOutApi
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository
import nl.selsaren.optoutadvertising.sdk.utils.suspendRunCatching

/**
 * These fields are internal rather than private because AdLoader reaches into them.
 */
internal class AdsRepositoryImpl(
    internal val adsCache: AdsCache,
    internal val adsApi: OptOutApi,
    internal val rejectionsDao: RejectionsDao,
    internal val gamblingDao: GamblingDao
) : AdsRepository {

    override suspend fun getAd(
        adSlot: AdSlot,
        deviceInfo: DeviceInfo,
        location: Location?,
        privacyPreferences: PrivacyPreferences
    ): Result<AdDetails> {
        // The message embeds the slot's string form. Any exception from AdLoader, including the !!
        // or first() failures, surfaces through this call.
        return suspendRunCatching("An error occurred while loading an ad $adSlot") {
            AdLoader(
                impl = this,
                slot = adSlot,
                info = deviceInfo,
                preferences = privacyPreferences,
                location = location
            ).invoke()
        }
    }

    override suspend fun getAdScript(appName: String): Result<String> {
        return suspendRunCatching("An error occurred while retrieving the JS script") {
            adsApi.getJsScript(appName)
        }
    }

    /**
     * Searches the cache's slot list for the first slot whose adSlot equals slotId, and returns
     * null when none matches.
     */
    override fun getRegisteredAdSlot(slotId: String): AdSlot? {
        return adsCache.getAdSlots().find { it.adSlot == slotId }
    }

    override fun registerAdSlots(adSlots: List<AdSlot>) {
        // Each slot starts with null details. Equal slots collapse into one key in associateWith.
        adsCache.registerAdSlots(adSlots.associateWith { null })
    }

    override fun setRejections(rejections: Rejections) {
        // This replaces the previous value instead of merging with it.
        rejectionsDao.rejections = rejections
    }
}

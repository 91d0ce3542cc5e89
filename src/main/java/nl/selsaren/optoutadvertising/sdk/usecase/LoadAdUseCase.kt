/*
 * Gathers the request inputs from UserDataRepository, asks AdsRepository for the slot's ad, then
 * post-processes a successful result.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import kotlinx.coroutines.flow.first
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementManager
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository
import nl.selsaren.optoutadvertising.sdk.repository.UserDataRepository

/**
 * Loads one slot's ad with the current device data, location and consent. A display ad gets the
 * Open Measurement script injected; if that fails, the ad is returned as it came.
 */
internal class LoadAdUseCase(
    private val userDataRepository: UserDataRepository,
    private val adsRepository: AdsRepository,
    private val openMeasurementManager: OpenMeasurementManager,
) {

    data class Params(val adSlot: AdSlot)

    suspend fun execute(params: Params): Result<AdResponse> {
        /**
         * first() suspends until the flow has a value, so the request waits for device info and
         * location.
         */
        val deviceInfo = userDataRepository.deviceInfo.first()
        val location = userDataRepository.location.first()
        /**
         * Read as it is now, without waiting, so the request uses whatever consent is current.
         */
        val privacyPreferences = userDataRepository.privacyPreferences.value
        /**
         * map only touches a successful result. A non-empty nativeContent marks a native ad, which
         * gets no script. A failed or null injection keeps the ad as it came.
         */
        return adsRepository.getAd(params.adSlot, deviceInfo, location, privacyPreferences)
            .map { details ->
                if (details.nativeContent.isNotEmpty()) details
                else openMeasurementManager.injectScriptContentIntoHtml(details.ad).getOrNull()
                    ?.let { details.copy(ad = it) } ?: details
            }
    }
}

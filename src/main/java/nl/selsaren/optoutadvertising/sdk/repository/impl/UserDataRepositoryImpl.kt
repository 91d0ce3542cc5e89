/*
 * Keeps the user's privacy preferences in one state flow and filters device and location data
 * through it. A consent update first stores the GDPR flag and TCF string locally, then sends them
 * to the API on the app scope. A successful answer sets idReadAllowed, hasBasicConsent and
 * isLocationAllowed. A failed call leaves those flags unchanged. deviceInfo and location re-emit
 * on every preference change, so granting or withdrawing consent applies to their next values.
 */
package nl.selsaren.optoutadvertising.sdk.repository.impl

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.selsaren.optoutadvertising.sdk.data.DeviceDataCollector
import nl.selsaren.optoutadvertising.sdk.data.LocationDataCollector
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.PrivacyPreferences
import nl.selsaren.optoutadvertising.sdk.network.OptOutApi
import nl.selsaren.optoutadvertising.sdk.network.dto.TcfDto
import nl.selsaren.optoutadvertising.sdk.repository.UserDataRepository
import nl.selsaren.optoutadvertising.sdk.utils.suspendRunCatching

internal class UserDataRepositoryImpl(
    private val appScope: CoroutineScope,
    private val optOutApi: OptOutApi,
    deviceDataCollector: DeviceDataCollector,
    locationDataCollector: LocationDataCollector,
) : UserDataRepository {

    /**
     * Starts from the default PrivacyPreferences(), so the device and location filters use those
     * defaults until a server answer arrives.
     */
    private val privacyPreferencesState: MutableStateFlow<PrivacyPreferences> = MutableStateFlow(PrivacyPreferences())
    override val privacyPreferences: StateFlow<PrivacyPreferences> = privacyPreferencesState.asStateFlow()

    override val deviceInfo: Flow<DeviceInfo> = deviceDataCollector.getDeviceInfo()
        .combine(privacyPreferencesState) { deviceDataInfo, privacyPreferences ->
            // Without basic consent the IP address is left out
            if (privacyPreferences.hasBasicConsent) deviceDataInfo
            else deviceDataInfo.copy(ip = null)
        }

    /**
     * combine emits only once the collector's location flow has emitted, because the preference
     * flow already holds a value. When location is not allowed, null is emitted in place of the
     * location.
     */
    override val location: Flow<Location?> = locationDataCollector
        .location
        .combine(privacyPreferencesState) { location, privacyPreferences ->
            if (privacyPreferences.isLocationAllowed) location else null
        }

    override fun updateTransparencyAndConsent(isGdprRequired: Boolean, tcfString: String) {
        // Updating local state first makes the new TCF string visible in privacyPreferences at
        // once, before the network call finishes.
        privacyPreferencesState.update { privacyPreferences ->
            privacyPreferences.copy(
                isGdprRequired = isGdprRequired,
                tcfString = tcfString,
            )
        }

        val tcfDto = TcfDto(
            isGdprRequired = isGdprRequired,
            consentString = tcfString,
        )

        // Each call launches its own request, so the caller never waits. Whichever response
        // completes last sets the consent flags.
        appScope.launch {
            suspendRunCatching(
                errorMessage = "An error occurred while updating consent $tcfDto",
            ) {
                optOutApi.updateConsent(tcfDto)
            }.onSuccess { consent ->
                privacyPreferencesState.update { privacyPreferences ->
                    privacyPreferences.copy(
                        idReadAllowed = consent.idReadAllowed,
                        hasBasicConsent = consent.hasBasicConsent,
                        isLocationAllowed = consent.isLocationAllowed,
                    )
                }
            }
        }
    }
}

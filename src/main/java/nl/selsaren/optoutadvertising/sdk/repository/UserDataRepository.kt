/*
 * Declares user-side data sources: consent is set through updateTransparencyAndConsent and exposed
 * as a StateFlow, so it always has a current value, while device info and the nullable location
 * are plain flows.
 */
package nl.selsaren.optoutadvertising.sdk.repository

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.PrivacyPreferences

internal interface UserDataRepository {
    fun updateTransparencyAndConsent(isGdprRequired: Boolean, tcfString: String)
    val privacyPreferences: StateFlow<PrivacyPreferences>
    val deviceInfo: Flow<DeviceInfo>
    val location: Flow<Location?>
}

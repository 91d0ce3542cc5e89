/*
 * Collects the consent store's state and feeds each value to a collector bound to this tracker's
 * consentData.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow

internal suspend fun FirebaseTracker.collectConsentData() {
    val consentFlow = ConsentStore.state.asStateFlow()
    val property = ConsentDataProperty(this)
    consentFlow.collect(ConsentDataCollector(property))
}

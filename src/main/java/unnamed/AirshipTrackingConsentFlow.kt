/*
 * Turns each consent list from the upstream flow into a Boolean: the b of the first consent whose
 * a equals the Airship tracking value. A list with no such consent emits nothing.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AirshipTrackingConsentFlow(private val consentsFlow: ServiceConsentsFlow) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        consentsFlow.collect { consents: List<UsercentricsServiceConsent> ->
            consents.find { it.a == TrackingService.AIRSHIP_TRACKING.value }?.b?.let { optInTracking ->
                collector.emit(optInTracking)
            }
        }
    }
}

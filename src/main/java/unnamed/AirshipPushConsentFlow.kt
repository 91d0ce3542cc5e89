package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that emits whether push consent has been accepted by the user or not.
 */
class AirshipPushConsentFlow(
    val source: JobBoundFlow,
) : Flow<Boolean> {
    /**
     * Each upstream value is passed through AirshipPushConsentCollector, which emits only the
     * Airship push consent status.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AirshipPushConsentCollector(collector))
    }
}

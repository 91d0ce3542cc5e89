/*
 * Flow view of a status source that emits each status converted to UpdateStatus through
 * StatusUpdateCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusUpdateFlow(val source: StatusSourceFlow) : Flow<UpdateStatus> {
    override suspend fun collect(collector: FlowCollector<UpdateStatus>) {
        source.collect(StatusUpdateCollector<Any>(collector))
    }
}

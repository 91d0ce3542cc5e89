/*
 * Collector adapter that converts each RemoteData.Status into an UpdateStatus before passing it
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StatusUpdateCollector<T>(val collector: FlowCollector<UpdateStatus>) :
    FlowCollector<RemoteData.Status> {
    override suspend fun emit(value: RemoteData.Status) {
        collector.emit(value.toUpdateStatus())
    }
}

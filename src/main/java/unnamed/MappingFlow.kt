/*
 * Adapts an upstream flow of IdentifiableResult into a flow of the Result maps they carry.
 * Collecting wraps the downstream collector in MappingCollector, which forwards each item's value
 * and drops the rest. Nothing runs until collect is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: IdentifiableResultFlow
) : Flow<Result<Map<String, Set<ContactField>>>> {

    class MappingCollector(
        private val collector: FlowCollector<Result<Map<String, Set<ContactField>>>>
    ) : FlowCollector<AbstractCachingFetcher.IdentifiableResult> {
        override suspend fun emit(value: AbstractCachingFetcher.IdentifiableResult) {
            collector.emit(value.value)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<Result<Map<String, Set<ContactField>>>>
    ) {
        upstream.collect(MappingCollector(collector))
    }
}

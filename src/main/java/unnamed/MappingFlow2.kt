/*
 * Wraps a source flow so that each result is unwrapped and re-emitted as a CachedValue of contact
 * records through MappingFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow2(
    private val source: SourceFlow
) : Flow<CachedValue<List<ContactRecord>>> {
    override suspend fun collect(collector: FlowCollector<CachedValue<List<ContactRecord>>>) {
        source.collect(MappingFlowCollector(collector))
    }
}

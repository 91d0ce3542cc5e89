/*
 * Casts each upstream value to an IdentifiableResult of contact records and re-emits its value
 * wrapped in a CachedValue downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<T>(
    private val downstream: FlowCollector<CachedValue<List<ContactRecord>>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        downstream.emit(CachedValue((value as IdentifiableResult<List<ContactRecord>>).value))
    }
}

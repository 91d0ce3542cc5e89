/*
 * Exposes a SourceFlow as a Flow<String?> by collecting it through a UserIdCollector that wraps
 * the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUserIdFlow(
    source: SourceFlow
) : Flow<String?> {

    @JvmField
    val source: Flow<*> = source

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserIdCollector<Any?>(collector))
    }
}

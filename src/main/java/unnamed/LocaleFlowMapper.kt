package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every value of the locale flow to [Unit].
 */
internal class LocaleFlowMapper(private val source: HotFlow<AppLocales>) : Flow<Unit> {
    /**
     * Every locale value becomes one Unit emission; the values themselves are dropped.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(LocaleFlowCollector(collector))
    }
}

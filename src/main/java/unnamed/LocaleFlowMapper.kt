package unnamed

import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps every value of the locale flow to [Unit].
 */
internal class LocaleFlowMapper(private val source: SharedFlow<LocaleListCompat>) : Flow<Unit> {
    /**
     * Every locale value becomes one Unit emission; the values themselves are dropped.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(LocaleFlowCollector(collector))
    }
}

package unnamed

import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper class to be used as a collector for the locale Flow.
 * @param collector Collector instance used for emit action
 */
class LocaleFlowCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<LocaleListCompat> {
    /**
     * Emits [Unit] downstream for each locale value.
     * @param value The locale value, ignored
     */
    override suspend fun emit(value: LocaleListCompat): Unit {
        // Only the fact of a change goes on; collectors cannot see which locales came through.
        this.collector.emit(Unit)
    }
}

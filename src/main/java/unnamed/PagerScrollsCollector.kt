package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PagerScrollsCollector(val pager: zpb) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        p8h.a()
        // Set before awaitClose suspends, so scroll events reach the scope's channel while
        // collection is active.
        pager.setScrollListener(q04(scope))
        // Suspends until the flow is closed, then detaches the listener.
        scope.awaitClose { pager.setScrollListener(null) }
    }
}

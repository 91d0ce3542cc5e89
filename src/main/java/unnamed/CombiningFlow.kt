/*
 * A Flow that combines the latest values of two flows through the combiner on every collection and
 * emits each result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombiningFlow<T1, T2, R>(
    val first: Flow<T1>,
    val second: Flow<T2>,
    val combiner: suspend (T1, T2) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        combine(first, second, combiner).collect(collector)
    }
}

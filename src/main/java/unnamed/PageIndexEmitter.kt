/*
 * A flow collector that hands each emitted page index straight to onPageChanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PageIndexEmitter(private val onPageChanged: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}

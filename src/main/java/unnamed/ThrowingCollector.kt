/*
 * Flow collector that throws the stored cause on the first emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(private val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw cause
    }
}

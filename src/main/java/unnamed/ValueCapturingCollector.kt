@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Keeps only the first emitted value. holder.value stays untouched if the flow emits nothing.
 */
class ValueCapturingCollector(val holder: ValueHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = value
        // Throw an exception to end the collection after the first value
        throw AbortFlowException(this)
    }
}

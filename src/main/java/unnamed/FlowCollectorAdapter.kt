/*
 * Ends a flow at the first value the predicate accepts: the value is stored in abortHolder, and
 * AbortFlowException, owned by this adapter, stops the collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FlowCollectorAdapter(val action: suspend (Any?) -> Boolean, val abortHolder: Painter) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((action.invoke(value))) {
            abortHolder.value = value
            throw AbortFlowException(this)
        }
    }
}

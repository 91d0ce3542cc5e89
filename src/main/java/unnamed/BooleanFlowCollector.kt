/*
 * Passes each Boolean the flow emits straight to the callback's transform.
 */
package unnamed

internal class BooleanFlowCollector<T>(val callback: Transformer2<in Boolean, Unit2>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        callback.transform(value)
    }
}

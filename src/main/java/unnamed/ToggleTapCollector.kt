/*
 * Reports a TAP event with no extra data for every emitted value, whether true or false.
 */
package unnamed

class ToggleTapCollector(@JvmField val model: BaseToggleLayoutModel<*, *>) : FlowSink<Boolean> {

    override suspend fun emit(value: Boolean) {
        model.reportEvent(EventHandler.Type.TAP, null)
    }
}

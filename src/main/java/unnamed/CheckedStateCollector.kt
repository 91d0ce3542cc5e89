/*
 * On each emitted toggle value, picks the model's onToggleOn or onToggleOff actions and runs their
 * state actions through the model's response state.
 */
package unnamed

class CheckedStateCollector(@JvmField val model: BaseToggleLayoutModel<*, *>) : FlowSink<Boolean> {

    override suspend fun emit(value: Boolean) {
        val actions = when (value) {
            true -> model.viewInfo.onToggleOn
            false -> model.viewInfo.onToggleOff
        }
        model.responseState.runActions(actions.stateActions, null)
    }
}

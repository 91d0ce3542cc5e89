package unnamed

class ToggleFlowCollector<T: Boolean>(
    private val model: CheckboxToggleLayoutModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val bool = value
        val layoutModel = this.model
        val checkboxState: CheckboxStateHolder = layoutModel.checkboxState
        val toggleState: CheckboxToggleState = layoutModel.toggleState
        val stateFlow = checkboxState.state
        // Retry until the selection update is applied atomically.
        while (true) {
            // The update is read, copied and compare-and-set in a loop, so a concurrent change to
            // the selection makes this pass retry instead of being overwritten.
            val oldState: CheckboxStateData = stateFlow.value
            if (stateFlow.compareAndSet(
                oldState,
                oldState.copy(
                    selectedOptions = if (bool) oldState.selectedOptions + CheckboxOption(
                        toggleState.owner.id,
                        toggleState.optionValue
                    ) else oldState.selectedOptions - CheckboxOption(
                        toggleState.owner.id,
                        toggleState.optionValue
                    )
                )
            )) {
                break
            }
        }
        // The form-input event fires only after the selection is stored, and only when a handler
        // for it exists.
        if (EventHandlerChecks.hasFormInputHandler(toggleState.properties.eventHandlers)) {
            layoutModel.handleViewEvent(EventHandler.Type.FORM_INPUT, value)
        }
    }
}

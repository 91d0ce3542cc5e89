package unnamed

// Forwards every toggle value of the model's state holder to a ToggleFlowCollector.
suspend fun CheckboxToggleLayoutModel.viewAttachedCoroutine() {
    this.stateHolder.flow.collect(ToggleFlowCollector(this))
}

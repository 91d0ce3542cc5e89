package unnamed

class ThomasFormCollector(val environment: ThomasFormEnvironment) {
    // Runs validation whenever the form reports a pending or failed state
    suspend fun collectValidationState() {
        // Collection suspends for as long as the state flow keeps emitting.
        FlowOperators.wrap(ValidationStatusFlow(environment.state.changes))
            .collect(ValidationStateCollector(environment))
    }
}

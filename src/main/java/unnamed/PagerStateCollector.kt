/*
 * Receives boolean flow values and writes each one as the scrollSuppressed flag of the pager's
 * state, leaving the other fields as they were.
 */
package unnamed

class PagerStateCollector<T>(val pagerModel: PagerModel) : FlowCollector<T> {
    override fun emit(value: T, completion: Continuation2<*>): Any? {
        // The value must be a Boolean and the state a CheckboxState.Event, or the casts throw.
        val nextScrollSuppressed = value as Boolean
        val state = pagerModel.stateFlow.state
        // Retry until the state is replaced without a concurrent change
        do {
            val current = state.value
            val updated = (current as CheckboxState.Event).copy(
                scrollSuppressed = nextScrollSuppressed
            )
        } while (!state.compareAndSet(current, updated))
        return Unit2.INSTANCE
    }
}

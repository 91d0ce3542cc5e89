/*
 * Holds a DataState in a StateFlow that starts uninitialized, and applies updates in a
 * compare-and-set loop so that concurrent writers retry against the latest value. An update
 * replaces an uninitialized or read-error state, or a versioned state with a lower version; it
 * leaves a final state in place and fails on unsupported or unknown states.
 */
package unnamed

class StateFlowHolder2<T> {
    val stateFlow = StateFlows.create(UninitializedState.instance)

    @Suppress("UNCHECKED_CAST")
    fun getState(): DataState<T>? = stateFlow.value as DataState<T>?

    fun update(viewportHolder: DataState<T>) {
        do {
            val prevViewportHolder = stateFlow.value
            var newViewportHolder = prevViewportHolder
            if (prevViewportHolder !is ReadErrorState && prevViewportHolder != UninitializedState.instance) {
                if (prevViewportHolder !is VersionedState) {
                    // `continue` re-checks with the unchanged value, so the loop ends without an update.
                    if (prevViewportHolder is FinalState) continue
                    if (prevViewportHolder is UnsupportedState) {
                        StateCheck.fail(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                        return
                    }
                    WhenChecks.noBranchMatched()
                    return
                }
                // An equal or older version keeps the current value: with version 5 stored, an
                // update at 5 is dropped and one at 6 is stored.
                if (viewportHolder.version <= prevViewportHolder.version) continue
            }
            newViewportHolder = viewportHolder
        } while (!stateFlow.compareAndSet(prevViewportHolder, newViewportHolder))
    }
}

package unnamed

/**
 * While the process lifecycle is at least started, refreshes the saved searches of
 * [initializer] each time [seed] emits a non-null value.
 */
suspend fun seedSavedSearches(seed: DataFlow<String>, initializer: SavedSearchesInitializer) {
    // Collection is cancelled below STARTED and restarts on each return to STARTED. Null emissions
    // are skipped.
    LifecycleRepeat.repeatOnLifecycle(ProcessLifecycle.instance.lifecycle, Lifecycle.State.STARTED) {
        FlowCollectors.collectEach(seed) { query ->
            if (query != null) {
                initializer.refreshSavedSearches()
            }
        }
    }
}

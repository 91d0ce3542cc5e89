package unnamed

class FilteredFlowCollector<in T>(val delegate: ValueCollector<T>) : ValueCollector<T> {

    // Only values that are true are passed on.
    override suspend fun emit(value: T) {
        // A null or non-Boolean value throws here instead of being skipped.
        if (value as Boolean) delegate.emit(value)
    }
}

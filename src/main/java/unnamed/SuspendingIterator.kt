package unnamed

/**
 * Iterator whose hasNext check may suspend. next should be called only after hasNextSuspend
 * returned true.
 */
interface SuspendingIterator<out T> {
    suspend fun hasNextSuspend(): Boolean

    /**
     * Returns the next element in the iteration.
     */
    operator fun next(): T
}

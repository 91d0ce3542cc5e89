package unnamed

/**
 * A scoped task that ignores cancellation reported by its children.
 */
class NonPropagatingTask<T>(continuation: Continuation<T>, context: Cache2) : ScopedTask<T>(continuation, context) {
    /**
     * Returning false means a child's failure does not cancel this task.
     */
    override fun childCancelled(e: Throwable?): Boolean = false
}

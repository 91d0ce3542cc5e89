package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base event loop dispatcher that counts its uses and runs tasks queued in unconfined mode.
 * [shutdown] is called once the use count drops to zero after a non-unconfined use was registered.
 */
@Suppress("PrivatePropertyName")
internal abstract class EventLoopBase: CoroutineDispatcher() {
    /**
     * Use count: an unconfined use adds 0x1_0000_0000, any other use adds 1.
     */
    private var useCount = 0L

    // Set once a non-unconfined use has been registered.
    private var shared = false

    // Tasks dispatched in unconfined mode, created on first use.
    private var unconfinedQueue: ArrayDeque<DispatchedTask<*>>? = null

    // Called when the loop is no longer used; does nothing by default.
    open fun shutdown() {}

    public final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Checks the argument, then returns this same dispatcher rather than a limited view.
        parallelism.checkParallelism()
        return this
    }

    /**
     * Runs the next unconfined task, if any.
     * Returns 0 if a task was run, [Long.MAX_VALUE] otherwise.
     */
    public open fun processNextEvent(): Long {
        if (!processUnconfinedEvent()) return Long.MAX_VALUE
        return 0
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?:
        ArrayDeque<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) UNCONFINED_BASE else ONE
        if (!unconfined) shared = true
    }

    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) UNCONFINED_BASE else ONE
        // Both kinds of use must be released before shutdown is considered. A loop that only ever
        // had unconfined uses never shuts down here.
        if (useCount > 0L) return
        if (shared) shutdown()
    }

    public companion object {
        /**
         * Unconfined uses count in the upper 32 bits and other uses in the lower bits. For
         * example, one unconfined use plus two other uses gives 0x1_0000_0002.
         */
        private const val UNCONFINED_BASE = 1L shl 32
        private const val ONE = 1L
    }
}

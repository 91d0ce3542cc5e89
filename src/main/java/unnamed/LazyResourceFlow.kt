/*
 * Provides a named EventDatabase to suspend collectors through the coroutine context. The database
 * is created lazily on first use. collect either reuses a PooledResource already present in the
 * caller's context or wraps the database in a new PooledResource and runs the collector under a
 * context that holds it, so nested collects in that coroutine share it.
 */
package unnamed

class LazyResourceFlow(
    val driver: ResourceDriver,
    val name: String,
    private val block: suspend (suspend () -> Any?) -> Any?
) : ResourceProvider {
    /**
     * Created only on first access, and at most once for this instance.
     */
    private val resource = lazy { EventDatabase(name) }

    override fun collect(
        readOnly: Boolean,
        collector: (PooledResource, Continuation<Any?>) -> Any?,
        continuation: ContinuationImpl
    ): Any? {
        // A coroutine that already holds a resource keeps using it
        val current = continuation.context[ResourceElement]?.resource
        if (current != null) {
            return collector(current, continuation)
        }
        // Each top-level collect gets its own PooledResource, though all of them wrap the same
        // database instance.
        val pooled = PooledResource(block, resource.value)
        return TestKeyHolder.withContext(ResourceElement(pooled), UseResourceBlock(collector, pooled, null), continuation)
    }

    override fun close() {
        // The check keeps close from creating a database that was never opened.
        if (resource.isInitialized()) resource.value.close()
    }

    /**
     * Single-element context entry that holds the pooled resource; its companion Key is used to
     * look it up.
     */
    class ResourceElement(val resource: PooledResource) : CoroutineContext.Element {
        companion object Key : CoroutineContext.Key<ResourceElement>

        override val key: CoroutineContext.Key<ResourceElement> get() = Key

        /**
         * Merging follows the shared element rules, so an added ResourceElement replaces this one.
         */
        override fun plus(context: CoroutineContext): CoroutineContext =
            CoroutineContext.Element.ElementDefaults.plusElement(this, context)

        /**
         * As the sole element, it applies the operation exactly once.
         */
        override fun <R> fold(operation: (R, CoroutineContext.Element) -> R, initial: R): R =
            operation(initial, this)

        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
            CoroutineContext.Element.ElementDefaults.getElement(this, key)

        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
            CoroutineContext.Element.ElementDefaults.minusKeyElement(this, key)
    }
}

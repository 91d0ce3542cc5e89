/*
 * A callback that takes an optional Throwable and removes one listener from the registry while
 * holding the registry's lock; it ignores the cause.
 */
package unnamed

class ListenerRemovalBlock(
    private val registry: ListenerRegistry,
    private val listener: PendingListener,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        synchronized(registry.lock) { registry.listeners.remove(this.listener) }
    }
}

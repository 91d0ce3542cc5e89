/*
 * disposeAll marks the registry disposed, runs each stored callback in insertion order while
 * holding lock, and then empties the list.
 */
package unnamed

/**
 * Holds callbacks and runs them all once when disposed.
 */
public class DisposableRegistry(scheduler: ScopeHost.Scheduler, onZero: RegistryCallback?) {
    public var disposed: Boolean = false

    public val lock: Any = Any()

    public val disposables: ArrayList<() -> Unit> = ArrayList()

    public fun disposeAll() {
        synchronized(lock) {
            disposed = true

            for (disposable in disposables) {
                disposable()
            }

            disposables.clear()
        }
    }
}

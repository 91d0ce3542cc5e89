/*
 * Lifecycle owner whose registry is moved, on each updateState call, to the lower of a current and
 * a target state; both start at INITIALIZED.
 */
package unnamed

public class LifecycleOwnerImpl : LifecycleOwner {
    public val registry: LifecycleRegistry = LifecycleRegistry(this, true)
    public var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED
    public var targetState: Lifecycle.State = Lifecycle.State.INITIALIZED

    public fun updateState() {
        // Taking the lower state keeps the registry from passing either one: current RESUMED with
        // target STARTED gives STARTED.
        val state = if (currentState < targetState) currentState else targetState

        val lifecycleRegistry = registry
        if (lifecycleRegistry.i == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) {
            return
        }
        lifecycleRegistry.h(state)
    }

    override val lifecycle: Lifecycle
        get() = registry
}

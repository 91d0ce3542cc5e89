/*
 * Keeps this modifier node in the listeners of its SuspendResolver whenever that resolver is a
 * ListenerDispatcher. setState moves the registration from the old resolver to the new one, and
 * onAttach passes the current node through setState. onDetach removes the registration but keeps
 * the reference for the next attach.
 */
package unnamed

public final class StateObserverNode(@JvmField var node: SuspendResolver?) : Modifier2.ModifierNodeImpl() {
    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    fun setState(suspendResolver: SuspendResolver?) {
        val current = this.node
        if (current is ListenerDispatcher) {
            current.listeners.remove(this)
        }
        if (suspendResolver is ListenerDispatcher) {
            suspendResolver.listeners.add(this)
        }
        this.node = suspendResolver
    }

    override fun onAttach() {
        setState(this.node)
    }

    override fun onDetach() {
        val current = this.node
        if (current is ListenerDispatcher) {
            current.listeners.remove(this)
        }
    }
}

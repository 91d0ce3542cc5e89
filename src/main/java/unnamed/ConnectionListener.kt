package unnamed

// Registers this node with its connection manager while it is attached.
class ConnectionListener : UiModifier.Node(), ConnectionAwareNode {
    /**
     * Must be set before attach, or onAttach throws.
     */
    lateinit var connectionManager: ConnectionManager

    override fun onAttach() {
        // Kept in the listener set only between attach and detach, so a detached node is not
        // notified.
        connectionManager.listeners.add(this)
    }

    override fun onDetach() {
        connectionManager.listeners.remove(this)
    }
}

package unnamed

/**
 * Host that manages [Listener] registrations and reports whether it is active.
 */
interface LifecycleHost {
    /**
     * Adds a listener that the host tracks until it is unregistered.
     */
    fun register(listener: Listener)

    fun unregister(listener: Listener)

    fun attach(request: Request2)

    /**
     * Reports whether the host is currently active.
     */
    val isActive: Boolean
}

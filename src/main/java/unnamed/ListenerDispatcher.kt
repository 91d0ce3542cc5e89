package unnamed

/**
 * Passes each dispatched value to the registered listeners one after another.
 */
class ListenerDispatcher : EventDispatcher {
    private val listeners: ChannelBuffer<DispatchListener> = ChannelBuffer(arrayOfNulls(16), 0)

    override suspend fun dispatch(value: Marker) {
        // Listeners are called one at a time, and each gets its own forwarder starting at 0.
        listeners.forEach { listener ->
            val forwarder = ValueForwarder(value, 0)
            ListenerCalls.deliver(listener, forwarder)
        }
    }
}

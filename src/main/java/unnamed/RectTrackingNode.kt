/*
 * Tracks layout-rect changes for the node that a TrackingHandle is attached to. The first
 * attachTracking call creates a pending signal, stores it in job, registers a rect listener on the
 * attached handle and suspends on that signal. A handle that attaches later registers in onAttach
 * if job already exists. On detach, a handle cancels its registration and clears handle only if it
 * is still the current one. Registration links an entry into the owner's per-semantics-id callback
 * chain, flags the node's rect data and invalidates rect tracking.
 */
package unnamed

class RectTrackingNode : NodeElement<RectTrackingNode.TrackingHandle>() {
    var job: PendingSignal? = null
    var handle: TrackingHandle? = null

    override fun create(): TrackingHandle = TrackingHandle()

    override fun update(node: TrackingHandle) {}

    /**
     * Identity equality: two instances are never equal, even though hashCode is constant.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    suspend fun attachTracking() {
        var signal = job
        // Only the first call creates the signal and registers. Later calls just await the same
        // signal.
        if (signal == null) {
            signal = createPendingSignal()
            job = signal
            val current = handle
            // With no attached handle, registration is deferred to onAttach.
            if (current != null && current.isAttached) {
                current.pendingRegistration = current.registerRectChangeListener()
            }
        }
        signal.await()
    }

    inner class TrackingHandle : UiModifier.Node() {
        var pendingRegistration: ThrottledRectCallbacks.Entry? = null

        override fun onAttach() {
            handle = this@TrackingHandle
            if (job != null) {
                pendingRegistration = registerRectChangeListener()
            }
        }

        override fun onDetach() {
            // Only clear if we are the current active handle
            if (handle === this) {
                handle = null
            }
            pendingRegistration?.cancel()
            pendingRegistration = null
        }
    }

    private fun TrackingHandle.registerRectChangeListener(): ThrottledRectCallbacks.Entry {
        val onRectChanged = RectChangeListener(this, this@RectTrackingNode)
        val layoutNode = requireLayoutNode()
        val id = layoutNode.semanticsId
        val rectManager = layoutNode.requireOwner().rectManager
        val callbacks = rectManager.callbacks
        val entries = callbacks.entries
        val registration = callbacks.Entry(id, this, onRectChanged)
        // The first entry for an id becomes the chain head. Otherwise the walk below appends it
        // after the last entry.
        var existing = entries.get(id)
        if (existing == null) {
            entries.set(id, registration)
            existing = registration
        }
        var last = existing
        if (last !== registration) {
            // Append to the end of the callback chain for this id
            while (true) {
                val next = last.next ?: break
                last = next
            }
            last.next = registration
        }
        val trackedNode = node.requireLayoutNode()
        // Skips the flag update when the node's rectSlot is -4.
        if (trackedNode.rectSlot != -4) {
            val rects = rectManager.rects
            val index = rectManager.indexOf(trackedNode)
            val data = rects.data
            val i = index + 2
            // Clears the bits outside the mask in the long at index + 2 and sets the constant's
            // bits.
            data[i] = (data[i] and 0x6fffffffffffffffL) or -0x7000000000000000L
        }
        // Marks the manager dirty before invalidating, so the new registration is picked up.
        rectManager.isDirty = true
        rectManager.invalidateRectTracking()
        return registration
    }
}

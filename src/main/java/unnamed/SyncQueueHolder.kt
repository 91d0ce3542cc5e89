/*
 * Groups a service, policy, pause flag, lock and weak-payload queue starting at 16 slots.
 */
package unnamed

class SyncQueueHolder(
    val service: RequestService,
    val policy: ConnectionPolicy
) {
    var paused = false
    val lock = Object()
    val queue = ChannelBuffer<WeakValueReference<Payload>>(arrayOfNulls(16), 0)
}

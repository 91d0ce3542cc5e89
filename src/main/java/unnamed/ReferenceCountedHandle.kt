/*
 * Closes a pooled handle at most once. It lowers the shared reference count under the pool's lock
 * and removes the entry once the count reaches zero after a close request.
 */
package unnamed

class ReferenceCountedHandle(
    delegate: HandleOwner,
    val owner: ResourcePool,
    val counter: ResourcePool.PoolCounter
) : ClosableHandle(delegate) {
    var closed = false

    override fun close() {
        super.close()
        if (!closed) {
            closed = true
            synchronized(owner) {
                --counter.refCount
                if (counter.refCount == 0 && counter.closeRequested) {
                    owner.removeFromPool(counter)
                }
            }
        }
    }
}

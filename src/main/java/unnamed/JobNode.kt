/*
 * A handler node that detaches itself from its owning job when disposed. When the job's state is
 * this node, the state is swapped to EMPTY_ACTIVE. When the state is a tracked handler list, this
 * node is marked removed by replacing its next link with a removed marker that wraps the
 * successor. Each compare-and-swap is retried while the field still holds the expected value. Once
 * that value changes, the outer loop reads the field again.
 */
package unnamed

import sun.misc.Unsafe

/**
 * A handler node of a [job]; disposing it unlinks it from that job.
 */
abstract class JobNode : JobNode2(), DisposableHandle3, TrackingSource {
    /**
     * Must be assigned before dispose, parent or toString runs, or lateinit access throws.
     */
    lateinit var job: JobHolder

    final override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.state
            if (state !is JobNode) {
                // The node sits in the job's handler list: unlink it from there
                if (state is TrackingSource && state.source != null) {
                    while (true) {
                        val successor = next
                        // A removed marker as next means this node is already unlinked, so dispose
                        // ends without change.
                        if (successor is RemovedMarker) {
                            return
                        }
                        if (successor === this) {
                            return
                        }
                        val node = successor as JobNode2
                        val unsafe: Unsafe = UnsafeAccess.unsafe
                        val removedOffset = JobNode2.removedRefOffset
                        // The successor's marker is cached in its removed-ref field, so every
                        // remover of that successor swaps in the same instance.
                        var removed = unsafe.getObjectVolatile(node, removedOffset) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(node)
                            unsafe.putObjectVolatile(node, removedOffset, removed)
                        }
                        var casUnsafe: Unsafe
                        var nextOffset: Long
                        // A failed CAS with next unchanged is retried here; if next moved, the
                        // outer loop rereads the successor.
                        do {
                            casUnsafe = UnsafeAccess.unsafe
                            nextOffset = JobNode2.nextOffset
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, successor, removed)) {
                                node.correctPrev()
                                return
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) === successor)
                    }
                }
                return
            }
            // Another single node holds the state, so this node is not attached and nothing
            // changes.
            if (state !== this) {
                return
            }
            // This node is the job's single handler: reset the job to the empty active state
            var unsafe: Unsafe
            var stateOffset: Long
            do {
                unsafe = UnsafeAccess.unsafe
                stateOffset = JobHolder.stateOffset
                // On failure with the state unchanged the CAS repeats; a changed state sends
                // control back to the outer loop.
                if (unsafe.compareAndSwapObject(owner, stateOffset, state, JobStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (unsafe.getObjectVolatile(owner, stateOffset) === state)
        }
    }

    final override val isActive: Boolean
        get() = true

    open val parent: Job
        get() = job

    final override val source: DisposableHandleRef?
        get() = null

    final override fun toString(): String {
        return StringBuilder(javaClass.simpleName).append('@').append(DebugStrings.hexAddress(this)).append("[job@")
            .append(DebugStrings.hexAddress(job)).append(']').toString()
    }

    abstract val onCancelling: Boolean

    abstract fun invoke(cause: Throwable?)
}

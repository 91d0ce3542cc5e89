package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * This timeout uses a shared background thread to take action exactly when a timeout occurs.
 * Nodes are kept in a queue ordered by their timeout; a single watchdog thread waits for the
 * earliest one and calls [timedOut] on it.
 */
public open class TimeoutNode : AsyncNode() {
    // Guarded by lock. 0 is idle, 1 is in the queue, 2 is timed out.
    var state = 0

    // When the timeout expires, in nanoTime.
    var timeoutAt = 0L

    // Our slot in the queue. -1 when not queued.
    var queueIndex = -1

    public fun enter() {
        val timeoutNanos = this.timeout
        val hasDeadline = this.hasDeadline
        // A node with neither timeout nor deadline is never queued, and its exit then returns
        // false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }
        lock.withLock {
            // Entering twice without exit throws, keeping each node in the queue at most once.
            check(state == 0) { "Unbalanced enter/exit" }
            state = 1
            schedule(this)
        }
    }

    /**
     * Leaves the queue. Returns true if the watchdog already timed out this node.
     */
    public fun exit(): Boolean {
        lock.withLock {
            val oldState = state
            this.state = 0
            // Removed only when still queued; a timed-out node was already taken out by the
            // watchdog.
            if (oldState == 1) {
                // Still waiting in the queue: it did not time out.
                nodeQueue.remove(this)
                return false
            }
            return oldState == 2
        }
    }

    /** Called by the watchdog thread when the timeout has been reached. */
    open fun timedOut() {}

    public companion object {
        // Marker for a running watchdog thread, and the value returned once the queue stays empty.
        var head: TimeoutNode? = null

        // Guarded by lock.
        val nodeQueue = NodeQueue().apply {
            // Slot 0 is unused: awaitExpired reads the earliest node from index 1.
            nodes = arrayOfNulls(8)
        }

        val lock = ReentrantLock()

        val condition: Condition = lock.newCondition()

        private val timeoutMillis = 60000L // 1 minute.
        private val timeoutNanos = 60000000000L // 1 minute.

        /**
         * Blocks until a time out occurs and returns the timed out node, or returns null if the
         * call should be retried. Returns [head] if the queue stayed empty for the idle timeout.
         */
        @Throws(InterruptedException::class)
        fun awaitExpired(): TimeoutNode? {
            val queue = nodeQueue
            val nextInQueue = queue.nodes[1]
            if (nextInQueue == null) {
                val startNanos: Long = System.nanoTime()
                condition.await(timeoutMillis, TimeUnit.MILLISECONDS)
                // Both checks are needed: a wakeup from signal or a spurious one before the minute
                // ends must not stop the watchdog.
                return if (queue.nodes[1] == null && System.nanoTime() - startNanos >= timeoutNanos) {
                    head // The queue is still empty. Let the watchdog exit.
                } else {
                    null // The queue is non-empty. Return null so the call will be retried.
                }
            }

            // Negative or zero means the earliest node is already overdue.
            val waitNanos: Long = nextInQueue.timeoutAt - System.nanoTime()

            if (waitNanos > 0L) {
                // Wait until the head of the queue times out.
                condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The node has timed out: take it out of the queue and mark it.
            queue.remove(nextInQueue)
            // State 2 makes a later exit return true for this node.
            nextInQueue.state = 2
            return nextInQueue
        }

        fun schedule(node: TimeoutNode) {
            // First call: start the watchdog.
            if (head == null) {
                // head doubles as the running-watchdog marker; the thread resets it to null before
                // exiting so the next schedule restarts one.
                head = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }

            val now = System.nanoTime()
            val timeout = node.timeout
            val hasDeadline = node.hasDeadline
            if (timeout != 0L && hasDeadline) {
                // The earlier of timeout and deadline wins, e.g. timeout 5s, deadline in 2s gives
                // now + 2s.
                node.timeoutAt = minOf(timeout, node.deadlineNanoTime() - now) + now
            } else if (timeout != 0L) {
                node.timeoutAt = now + timeout
            } else {
                if (!hasDeadline) {
                    unreachableState()
                    return
                }
                node.timeoutAt = node.deadlineNanoTime()
            }

            val queue = nodeQueue
            val size = queue.size + 1
            queue.size = size
            val nodes = queue.nodes
            // Grows when size reaches the array length, keeping room because slot 0 is never used.
            if (size == nodes.size) {
                // Double the capacity of the array.
                val newNodes = arrayOfNulls<TimeoutNode>(size * 2)
                nodes.copyInto(newNodes)
                queue.nodes = newNodes
            }
            queue.add(size, node)

            // If the new node times out before all the others, the watchdog thread needs to wake up.
            if (node.queueIndex == 1) {
                condition.signal()
            }
        }
    }

    class WatchdogThread(name: String) : Thread(name) {
        /** Scans the timeout queue, executing timeouts as they are reached. */
        override fun run() {
            while (true) {
                try {
                    var timedOutNode: TimeoutNode?
                    lock.withLock {
                        timedOutNode = awaitExpired()

                        if (timedOutNode === head) {
                            head = null
                            return // The queue is completely empty. Let this thread exit and die.
                        }
                    }
                    // Called outside the lock so timedOut may enter or exit nodes without blocking
                    // the watchdog's queue.
                    timedOutNode?.timedOut()
                } catch (ignored: InterruptedException) {
                }
            }
        }
    }
}

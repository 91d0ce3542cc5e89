/*
 * True when the task-ID set is smaller than queue.limit.
 */
package unnamed

class AwaitTaskIdContinuation(private val queue: RetryingQueue) {

    suspend operator fun invoke(taskIds: Set<Any?>): Boolean {
        return taskIds.size < queue.limit
    }
}

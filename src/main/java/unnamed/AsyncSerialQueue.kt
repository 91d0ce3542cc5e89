/*
 * Runs suspending tasks one after another on the given scope. Under the lock, each new job is
 * chained to the job queued just before it, so tasks from both methods share one order. A task
 * joins its predecessor before its block starts.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class AsyncSerialQueue(private val scope: CoroutineScope) {
  private val lock = ReentrantLock()

  private var lastJob: Job? = null

  fun enqueue(block: suspend (QueueTaskScope) -> Unit) {
    lock.withLock {
      // Each task waits for the task queued before it.
      var previousJob = lastJob
      val newJob =
        scope.launch {
          previousJob?.join()
          // Dropping the reference lets the finished predecessor be collected while this task
          // runs.
          previousJob = null

          try {
            block(DefaultQueueTaskScope)
          } catch (t: Throwable) {
            // Failures of the block are swallowed so they do not propagate to the scope, but
            // cancellation is rethrown so the job still ends cancelled.
            if (t is CancellationException) {
              throw t
            }
          } finally {
            val selfJob = kotlin.coroutines.coroutineContext[Job]
            lock.withLock {
              // Clears the slot only if no later task has replaced it, so a newer tail is not
              // lost.
              if (lastJob == selfJob) {
                lastJob = null
              }
            }
          }
        }

      lastJob = newJob
    }
  }

  suspend fun enqueueAndAwait(block: suspend (QueueTaskScope) -> Unit): Unit {
    val awaited =
      lock.withLock {
        var previous = lastJob
        val newJob = scope.async { previous?.join(); previous = null; runCatching { block(DefaultQueueTaskScope) } }
        lastJob = newJob

        newJob
      }

    // A failure of the block is rethrown here, in the caller, and not in the scope.
    return awaited.await().getOrThrow()
  }
}

/*
 * Schedules one delayed task per key on an executor and tracks it in a map under a lock, so cancel
 * can remove it and cancel it.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class PendingTaskQueue(
    @JvmField val executor: DelayedExecutor,
    @JvmField val handler: BackgroundWorkLauncher
) {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingTasks = LinkedHashMap<SourceHolder, Runnable>()

    fun cancel(taskKey: SourceHolder) {
        var task: Runnable?
        synchronized(lock) {
            task = pendingTasks.remove(taskKey)
        }
        // The executor is called outside the lock, and an unknown key does nothing.
        task?.let { executor.cancel(it) }
    }

    fun schedule(taskKey: SourceHolder) {
        val task = IndexedRunnable(1, this, taskKey)

        synchronized(lock) {
            pendingTasks.put(taskKey, task)
        }

        // 90 minutes is 5,400,000 milliseconds.
        val timeout = TimeUnit.MINUTES.toMillis(90)
        executor.schedule(task, timeout)
    }
}

/*
 * Queues commands and hands them, each wrapped in a SerialTask, to the wrapped executor one at a
 * time. A new command is scheduled at once only when nothing is active.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val lock = Any()

    fun scheduleNext() {
        synchronized(lock) { active = tasks.poll(); active?.let { executor.execute(it) } }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(SerialTask(command, this))
            if (active == null) scheduleNext()
        }
    }
}

/*
 * Dispatches on taskKind: 0 runs a loop of tasks from an nlf runner, and any other value calls zzj
 * on a zzbtp. The loop takes each task under the runner lock and names the thread after it. After
 * running the task, it reports the returned delay and fetches the next task until b() returns
 * null. The thread's original name is then restored.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbtp
import java.util.logging.Level
import java.util.logging.Logger

class TaskRunnable6(
    private val target: Any,
    val taskKind: Int
) : Runnable {
    override fun run() {
        when (taskKind) {
            0 -> {
                val runner = target as nlf
                // The counter increment and first fetch happen under one lock; with no task the
                // method returns before renaming the thread.
                var task: glf = synchronized(runner) {
                    runner.g++
                    runner.b()
                } ?: return
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                while (true) {
                    try {
                        currentThread.name = task.a
                        val logger: Logger = runner.b
                        val queue = task.c!!
                        // Timing is measured only when FINE logging is on; otherwise startNanos
                        // stays -1 and is never read.
                        val loggable = logger.isLoggable(Level.FINE)
                        val startNanos: Long
                        if (loggable) {
                            startNanos = System.nanoTime()
                            v7l.c(logger, task, queue, "starting")
                        } else {
                            startNanos = -1L
                        }
                        // A throwing task is logged as failed and rethrown into the outer catch.
                        val delayNanos = try {
                            task.a()
                        } catch (e: Throwable) {
                            if (loggable) {
                                v7l.c(logger, task, queue, "failed a run in " + v7l.b(System.nanoTime() - startNanos))
                            }
                            throw e
                        }
                        if (loggable) {
                            v7l.c(logger, task, queue, "finished run in " + v7l.b(System.nanoTime() - startNanos))
                        }
                        // Reporting the finished task and taking the next happen under one lock,
                        // so other threads never see the state between them.
                        val next = synchronized(runner) {
                            runner.a(task, delayNanos, true)
                            runner.b()
                        }
                        if (next == null) {
                            currentThread.name = oldName
                            return
                        }
                        task = next
                    } catch (e: Throwable) {
                        try {
                            synchronized(runner) {
                                runner.a(task, -1L, false)
                            }
                            if (e !is InterruptedException) {
                                throw e
                            }
                            Thread.currentThread().interrupt()
                        } finally {
                            currentThread.name = oldName
                        }
                        return
                    }
                }
            }

            else -> (target as zzbtp).zzj()
        }
    }
}

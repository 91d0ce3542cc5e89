/*
 * Runnable with two modes chosen by kind. Kind 0 takes and clears a SerialExecutor2's active task
 * under its lock, marks the executor running, and runs the task. Any other kind calls the target
 * Task's cancel listener while holding the task's lock.
 */
package unnamed

import com.google.android.gms.tasks.OnCanceledListener

class ListenerTask(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                var task: Runnable? = null

                synchronized(target) {
                    val serial = target as SerialExecutor2

                    serial.running = true
                    task = serial.activeTask
                    serial.activeTask = null
                }

                // The task runs after the synchronized block, so the executor's lock is not held
                // while it works.
                task?.run()
            }

            else -> {
                val source = target as Task<*>

                synchronized(source.lock) {
                    val listener: OnCanceledListener? = source.listener
                    listener?.onCanceled()
                }
            }
        }
    }
}

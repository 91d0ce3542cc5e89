/*
 * Creates the runnable outside the lock. Under the holder's lock, the runnable is stored as
 * activeTask if the holder is not running, or run right after the lock is released if it is.
 */
package unnamed

class PendingTask(
    val factory: TaskFactory,
    val result: TaskResult,
    val holder: SerialExecutor2
) : Runnable {
    override fun run() {
        val runnable = factory.create(result)
        var run: Boolean
        synchronized(holder) {
            val obj: SerialExecutor2 = this.holder
            run = obj.running
            if (!run) {
                obj.activeTask = runnable
                run = false
            } else {
                run = true
            }
        }
        if (run) {
            runnable.run()
        }
    }
}

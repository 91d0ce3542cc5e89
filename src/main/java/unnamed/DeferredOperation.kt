/*
 * Queue task that passes its stored edit to a TaskHandler when applied; it is always ready, runs
 * with any context, and cancel does nothing.
 */
package unnamed

internal class DeferredOperation(
    val surface: TaskHandler,
    val edit: Any
) : TaskQueue.Task {
    override fun apply(): TaskQueue.Outcome = surface.handle(edit)

    override fun cancel() {
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun canRunWith(edit: RunContext): Boolean {
        return true
    }
}

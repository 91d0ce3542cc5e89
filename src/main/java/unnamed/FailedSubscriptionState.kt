/*
 * A connect plan that has already failed. It is never ready and reports the same ConnectResult,
 * built once from the given throwable, as both its result and its fallback. It throws
 * IllegalStateException if asked to connect, cancel or retry.
 */
package unnamed

internal class FailedSubscriptionState(throwable: Throwable) : ConnectionPlanner.ConnectPlan {
    val failure = ConnectionPlanner.ConnectResult(this, throwable = throwable)

    override fun getConnection(): ConnectionHandle {
        throw IllegalStateException("unexpected call")
    }

    override fun cancel() {
        throw IllegalStateException("unexpected cancel")
    }

    override fun isReady(): Boolean = false

    override fun getResult(): ConnectionPlanner.ConnectResult {
        return failure
    }

    override fun getFallbackResult(): ConnectionPlanner.ConnectResult {
        return failure
    }

    override fun getNextPlan(): ConnectionPlanner.ConnectPlan {
        throw IllegalStateException("unexpected retry")
    }
}

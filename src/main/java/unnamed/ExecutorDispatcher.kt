/*
 * Adapts a Java Executor into a coroutine dispatcher that also supports delays and timeouts.
 * dispatch runs each runnable on the executor. If the executor rejects it, the job in the context
 * is cancelled and the runnable still runs on the IO dispatcher. Delays and timeouts are scheduled
 * on the executor when it is a ScheduledExecutorService. Otherwise, or after a rejection, they go
 * to DelayDefaults.defaultDelay. Equality and hashing both depend on the identity of the executor.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ExecutorDispatcher(
    @JvmField
    val executor: Executor
) : CoroutineState(), DelaySupport {

    init {
        // The reflective method is invoked with true only when it exists and the executor is a
        // ScheduledThreadPoolExecutor, and any Throwable from that call is swallowed.
        val method: Method? = ExecutorReflection.removeOnCancelPolicyMethod
        if (method != null) {
            try {
                (executor as? ScheduledThreadPoolExecutor)?.let {
                    ExecutorReflection.removeOnCancelPolicyMethod?.invoke(it, true)
                }
            } catch (_: Throwable) {
            }
        }
    }

    override fun dispatch(context: ExecutionContext, runnable: Runnable) {
        try {
            executor.execute(runnable)
        } catch (e: RejectedExecutionException) {
            // The job is cancelled first, and then the runnable still runs on the IO dispatcher so
            // it is not dropped.
            JobCancellation.cancel(context, CancellationExceptions.create("The task was rejected", e))
            IoDispatchers.io.dispatch(context, runnable)
        }
    }

    override fun scheduleResumeAfterDelay(
        delay: Long,
        continuation: CancellableResumption<Unit?>
    ) {
        var schedule: ScheduledFuture<*>? = null
        val scheduledExecutor = executor as? ScheduledExecutorService
        if (scheduledExecutor != null) {
            val task = ResumeUndispatchedTask(this, continuation)
            val context = continuation.context
            try {
                schedule = scheduledExecutor.schedule(task, delay, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                // On rejection, schedule stays null, so the code below falls back to the default
                // delay after the job has been cancelled.
                JobCancellation.cancel(
                    context,
                    CancellationExceptions.create("The task was rejected", e)
                )
            }
        }

        if (schedule != null) {
            // Cancelling the continuation cancels the scheduled future through this handler.
            continuation.invokeOnCancellation(FutureCancellingHandler(schedule))
        } else {
            DelayDefaults.defaultDelay.scheduleResumeAfterDelay(delay, continuation)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Reference equality on the executor keeps equals consistent with the identityHashCode
        // used in hashCode.
        return (other is ExecutorDispatcher) && (other.executor === executor)
    }

    /**
     * Only ExecutorService instances are shut down; a plain Executor is left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun hashCode(): Int {
        return System.identityHashCode(executor)
    }

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: ExecutionContext
    ): DisposableHandle3 {
        val schedule: ScheduledFuture<*>? =
            (executor as? ScheduledExecutorService)
                ?.let { scheduledExecutor ->
                    try {
                        scheduledExecutor.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
                    } catch (e: RejectedExecutionException) {
                        JobCancellation.cancel(context, CancellationExceptions.create("The task was rejected", e))
                        null
                    }
                }

        // A scheduled future is wrapped as a disposable handle; with no future, the default
        // delay's timeout is used.
        return schedule
            ?.let { ScheduledFutureDisposable(it) }
            ?: run {
                DelayDefaults.defaultDelay.invokeOnTimeout(timeMillis, block, context)
            }
    }

    override fun toString(): String {
        return executor.toString()
    }
}

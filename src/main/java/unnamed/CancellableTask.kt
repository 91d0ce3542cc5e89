package unnamed

import java.util.concurrent.CancellationException

/**
 * A cancellable task that is an element of a [TaskContext] and can have child tasks attached.
 */
public interface CancellableTask : TaskContext.Element {

    public val isActive: Boolean

    /**
     * A null cause still cancels the task; the cause is only extra information.
     */
    public fun cancel(cause: CancellationException?)

    public val isCompleted: Boolean

    public val isCancelled: Boolean

    /**
     * Reports why the task was cancelled or completed; callers read it after cancellation.
     */
    public fun getCancellationException(): CancellationException

    public suspend fun join()

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): CompletionHandle
    /**
     * With onCancelling true the handler fires when cancellation begins rather than on final
     * completion.
     */
    public fun invokeOnCompletionWith(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): CompletionHandle
    public fun attachChild(child: ChildTask): ChildHandle

    /**
     * Starts the task.
     * Returns `true` if the task was started by this invocation and `false` otherwise.
     */
    public fun start(): Boolean

    public object Key : TaskContext.Key<CancellableTask>
}

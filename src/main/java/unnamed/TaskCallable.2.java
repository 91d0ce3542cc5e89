package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the callable only if the task moves from NOT_RUN to STARTED.
 */
public final class TaskCallable implements FutureCallable {
    public final SequentialTasks.SerialTask task;
    public final FutureCallable callable;

    public TaskCallable(SequentialTasks.SerialTask serialTask, FutureCallable asyncCallable) {
        this.task = serialTask;
        this.callable = asyncCallable;
    }

    @Override // unnamed.FutureCallable
    public final ListenableFuture call() {
        int marker = SequentialTasks.SerialTask.MARKER;
        // A task that was cancelled or already started yields a cancelled future.
        if (!this.task.compareAndSet(SequentialTasks.TaskState.NOT_RUN, SequentialTasks.TaskState.STARTED)) {
            // Reads a shared cancelled instance through a null-typed reference; a new instance is
            // made when it is absent.
            CompletedFuture.Cancelled<Object> cancelled = ((CompletedFuture.Cancelled) null).shared;
            if (cancelled != null) {
                return cancelled;
            }
            return new CompletedFuture.Cancelled<>();
        }
        return this.callable.call();
    }

    public final String toString() {
        return this.callable.toString();
    }
}

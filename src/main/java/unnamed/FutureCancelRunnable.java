/*
 * Runnable that links a task future to its outcome. Once future is done, valueFuture is set from
 * source. If future is not done but input was cancelled, the serial task moves from NOT_RUN to
 * CANCELLED, and future is cancelled without interruption only if that change succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCancelRunnable implements Runnable {
    public final TaskFuture future;
    public final ValueFuture valueFuture;
    public final ListenableFuture source;
    public final ListenableFuture input;
    public final SequentialTasks.SerialTask task;

    public FutureCancelRunnable(TaskFuture future, ValueFuture valueFuture, ListenableFuture source, ListenableFuture input, SequentialTasks.SerialTask task) {
        this.future = future;
        this.valueFuture = valueFuture;
        this.source = source;
        this.input = input;
        this.task = task;
    }

    @Override
    public final void run() {
        BaseFuture baseFuture = this.future;
        if (baseFuture.isDone()) {
            valueFuture.setFuture(source);
        } else if (input.isCancelled()) {
            int i = SequentialTasks.SerialTask.INITIAL;
            // compareAndSet allows the cancel at most once and only when the task is still
            // NOT_RUN. A task in any other state is left as it is.
            if (this.task.compareAndSet(SequentialTasks.TaskState.NOT_RUN, SequentialTasks.TaskState.CANCELLED)) {
                baseFuture.cancel(false);
            }
        }
    }
}

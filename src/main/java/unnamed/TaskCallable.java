/*
 * Handles three unrelated deferred actions, chosen by an int kind. Kind 0 builds a failure message
 * naming a ScheduleItem. Kind 1 submits a loader's pending retry action to its data source's IO
 * executor. Any other kind clears a ModifierNode2's pending action and invalidates its measure,
 * layout and drawing. The nested SerialTaskCallable lets a wrapped FutureCallable start at most
 * once by atomically moving its task from NOT_RUN to STARTED.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;

public final class TaskCallable implements Supplier2 {
    public final int kind;
    public final Object payload;

    /**
     * The payload's runtime type must match kind, because a mismatch fails with ClassCastException
     * in call.
     */
    public TaskCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        return call();
    }

    public final Object call() {
        switch(this.kind) {
            case 0:
                return "Failed to parse remote info from schedule " + (ScheduleItem)this.payload;
            case 1:
                HomeSectionLoader loader = (HomeSectionLoader)this.payload;
                HomeSectionDataSource dataSource = loader.dataSource;
                if(dataSource != null) {
                    Supplier2 retryAction = dataSource.retryAction;
                    // The field is cleared before the retry is submitted, so a repeated call finds
                    // null and schedules nothing more.
                    dataSource.retryAction = null;
                    if(retryAction != null) {
                        // The retry runs on ioExecutor rather than on the calling thread, and its
                        // return value is discarded.
                        dataSource.ioExecutor.execute(() -> retryAction.get());
                    }
                }

                return Unit.INSTANCE;
            default:
                ModifierNode2 node = (ModifierNode2)this.payload;
                node.pendingAction = null;
                NodeOwnerUtils.requireOwnerNode(node).invalidateMeasure();
                NodeOwnerUtils.requireOwnerNode(node).invalidateLayout();
                DrawInvalidator.invalidate(node);
                return Boolean.TRUE;
        }
    }

    public static final class SerialTaskCallable implements FutureCallable {
        public final SequentialTasks.SerialTask task;
        public final FutureCallable callable;

        public SerialTaskCallable(SequentialTasks.SerialTask serialTask, FutureCallable asyncCallable) {
            this.task = serialTask;
            this.callable = asyncCallable;
        }

        @Override // unnamed.FutureCallable
        public final ListenableFuture call() {
            int marker = SequentialTasks.SerialTask.MARKER;
            // A task that was cancelled or already started yields a cancelled future.
            if (!this.task.compareAndSet(SequentialTasks.TaskState.NOT_RUN, SequentialTasks.TaskState.STARTED)) {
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
}

/*
 * Base Runnable that runs doWork and passes any Exception to the TaskCompletionSource through
 * trySetException. With the no-argument constructor the source is null, so exceptions are dropped.
 * Throwables that are not Exceptions still propagate.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable3 implements Runnable {
    public final TaskCompletionSource completionSource;

    public TaskRunnable3() {
        this.completionSource = null;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            Exception e2 = e;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e2);
                return;
            }
            return;
        }
    }

    public abstract void doWork();

    public TaskRunnable3(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}

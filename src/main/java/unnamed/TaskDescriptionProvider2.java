/*
 * Future whose pending description is the wrapped Task's toString(), or an empty string once the
 * task is gone.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskDescriptionProvider2 extends AbstractFuture {
    public Task task;

    @Override
    public final void afterDone() {
        // Clearing the task when the future finishes drops its reference.
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        Task task = this.task;
        return task == null ? "" : task.toString();
    }
}

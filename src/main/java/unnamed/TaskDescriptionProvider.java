/*
 * Describes the held task by its toString. It returns an empty string before a task is set and
 * after c clears it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.tasks.Task;

public final class TaskDescriptionProvider extends zzhbr {
    public Task<?> task;

    @Override
    public final void c() {
        this.task = null;
    }

    @Override
    public final String d() {
        Task<?> task = this.task;
        return task == null ? "" : task.toString();
    }
}

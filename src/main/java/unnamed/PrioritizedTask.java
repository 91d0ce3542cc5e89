/*
 * A FutureTask that carries three things: an index taken from the counter zzhz.k shared by all
 * tasks, a description and a background flag. compareTo orders tasks by the flag first and then by
 * index. When the task fails, setException hands the description and throwable to zzb on
 * service.a.zzaW().zzb() before completing the future exceptionally.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhz;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final zzhz service;
    public final long index;
    public final String description;
    public final boolean background;

    public PrioritizedTask(zzhz service, Callable callable, boolean background) {
        super(callable);
        this.service = service;
        // The literal checked here is not null, so this constructor never fails that check.
        Preconditions.checkNotNull("Task exception on worker thread");
        // Every task takes the next counter value, so indexes increase in construction order.
        this.index = zzhz.k.getAndIncrement();
        this.description = "Task exception on worker thread";
        this.background = background;
        // Reaching Long.MAX_VALUE is reported as overflow, but the task is still created with that
        // index.
        if (this.index == Long.MAX_VALUE) {
            ServiceLogs.logError(service.a, "Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        // Stays -1 when the flags differ and this task is the background one, so background tasks
        // sort ahead of others. Example: this true and other false gives -1; this false and other
        // true gives 1.
        int i = -1;
        if (this.background == prioritizedTask.background) {
            long j = this.index;
            long j2 = prioritizedTask.index;
            if (j < j2) {
                return -1;
            }
            if (j > j2) {
                i = 1;
            } else {
                // The same flag and the same index are reported as a duplicate, and the two tasks
                // rank as equal.
                this.service.a.zzaW().zzc().zzb("Two tasks share the same index. index", Long.valueOf(this.index));
                i = 0;
            }
        } else if (!this.background) {
            return 1;
        }
        return i;
    }

    @Override
    public final void setException(Throwable th) {
        this.service.a.zzaW().zzb().zzb(this.description, th);
        // The failure is reported before the parent call releases anyone waiting on get.
        super.setException(th);
    }

    /**
     * Runnable form: the future's result is null, and the caller supplies the description, which
     * must not be null.
     */
    public PrioritizedTask(zzhz service, Runnable runnable, boolean background, String description) {
        super(runnable, null);
        this.service = service;
        Preconditions.checkNotNull(description);
        this.index = zzhz.k.getAndIncrement();
        this.description = description;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            ServiceLogs.logError(service.a, "Tasks index overflow");
        }
    }
}

/*
 * Async step that reads the Boolean flag future at each index and keeps the result of the source
 * entry at that same index only when the flag is true. The kept results are wrapped in a combined
 * future whose callable runs on the same-thread executor. The flag list and the source list are
 * read by the same index, so both must hold at least count items.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zztj;
import com.google.android.gms.internal.measurement.zzto;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class FilteredResultsCombiner implements AsyncTransform {
    public final zzto source;
    public final int count;
    public final ArrayList flagFutures;

    public FilteredResultsCombiner(int count, zzto source, ArrayList flagFutures) {
        this.source = source;
        this.count = count;
        this.flagFutures = flagFutures;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        int count;
        // count is only the initial capacity, and the result can hold fewer items, e.g. flags
        // [true, false, true] keep two results.
        ArrayList results = new ArrayList<>(count = this.count);
        // Keep only the entries whose completed flag future is true
        for (int i = 0; i < count; i++) {
            if ((Boolean) FutureUtils.getDone((Future) flagFutures.get(i))) {
                results.add(((zztj) source.a.get(i)).zzb());
            }
        }
        ImmutableSeq items = ImmutableSeq.copyOf(results);
        NoOpCallable callable = new NoOpCallable();
        SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
        CombinedFutureTask task = new CombinedFutureTask<>(items, true);
        // The callable task has to be attached before init is called on the combined task.
        task.task = task.new CallableTask(callable, executor);
        task.init();
        return task;
    }
}

/*
 * Starts setForegroundAsync requests for work identified by a UUID. Each request is wrapped in a
 * SetForegroundTask and run on the processor's serial executor, which returns a future that tracks
 * completion. The work spec store comes from the database once, at construction.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class ForegroundUpdater {
    public final ForegroundHandler taskExecutor;
    public final WorkTaskExecutor processor;
    public final WorkSpecStore workSpecDao;

    public ForegroundUpdater(WorkDatabase workDatabase, ForegroundHandler taskExecutor, WorkTaskExecutor processor) {
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workSpecDao = workDatabase.w();
    }

    public final WeakCompleterFuture setForegroundAsync(Context context, UUID uuid, ForegroundDetails info) {
        // The serial executor makes requests run one after another, in the order they were
        // submitted.
        return FutureUtils.executeAsync(this.processor.serialExecutor, "setForegroundAsync",
                new SetForegroundTask(this, uuid, info, context));
    }

    static {
        // The tag is prepared when the class is initialized, before any instance exists.
        LoggerFactory.tagWithPrefix("WMFgUpdater");
    }
}

/*
 * Records progress data for one piece of work inside a single database transaction. The work spec
 * is looked up by the id's string form. A missing spec throws, a running one gets a WorkProgress
 * row inserted, and any other state leaves the table unchanged. get() delegates to compute(),
 * which returns null when it does not throw.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import java.util.Objects;
import java.util.UUID;

public final class WorkProgressUpdateTask implements Supplier2 {
    public final WorkProgressUpdater database;
    public final UUID workId;
    public final Data progressData;

    public WorkProgressUpdateTask(WorkProgressUpdater database, UUID workId, Data progressData) {
        this.database = database;
        this.workId = workId;
        this.progressData = progressData;
    }

    @Override
    public final Object get() {
        return compute();
    }

    public final Object compute() {
        UUID uuid = workId;
        String uuid2 = uuid.toString();
        LoggerFactory loggerFactory = LoggerFactory.get();
        uuid.toString();
        Data data = progressData;
        Objects.toString(data);
        loggerFactory.getClass();
        WorkDatabase workDatabase = database.workDatabase;
        workDatabase.beginTransaction();
        try {
            WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(uuid2);
            // A missing spec throws inside the transaction, so the catch ends it without marking
            // success and nothing is committed.
            if (workSpec == null) {
                throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            if (workSpec.state == WorkState.RUNNING) {
                WorkProgress progress = new WorkProgress(uuid2, data);
                workDatabase.workProgressDao().insert(progress);
            } else {
                LoggerFactory.get().getClass();
            }
            // Marked successful only after the optional insert, so both outcomes of the state
            // check commit.
            workDatabase.setTransactionSuccessful();
        } catch (Throwable th) {
            try {
                LoggerFactory.get().getClass();
                throw th;
            } finally {
                // endTransaction runs in finally, so the transaction is closed even while the
                // failure is rethrown.
                workDatabase.endTransaction();
            }
        }
        workDatabase.endTransaction();
        return null;
    }
}

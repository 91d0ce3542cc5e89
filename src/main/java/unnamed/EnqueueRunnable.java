/*
 * Runs an enqueue pass: each WorkRunnable in tasks is first given the workSpecId of the operation,
 * and only after that loop is the whole list passed to WorkUtils.enqueueTasks with the
 * configuration and database.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class EnqueueRunnable implements Runnable {
    public final WorkGenerationalId operation;
    public final Configuration configuration;
    public final List tasks;
    public final WorkDatabase database;

    public EnqueueRunnable(List tasks, WorkGenerationalId operation, Configuration configuration, WorkDatabase database) {
        this.operation = operation;
        this.configuration = configuration;
        this.tasks = tasks;
        this.database = database;
    }

    @Override
    public final void run() {
        // Every element must be a WorkRunnable, or the loop throws ClassCastException.
        for (WorkRunnable runnable : (List<WorkRunnable>) tasks) {
            runnable.enqueue(operation.workSpecId);
        }
        WorkUtils.enqueueTasks(configuration, database, tasks);
    }
}

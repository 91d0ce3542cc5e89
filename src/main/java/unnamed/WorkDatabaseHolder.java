/*
 * Immutable holder for a single WorkDatabase reference.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}

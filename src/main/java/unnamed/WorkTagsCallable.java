/*
 * Looks up a work spec's tags through the owner's WorkDatabase and appends them to the caller's
 * list, then returns that spec's work info from the same database. Both lookups use workSpecId.
 * The list is changed as a side effect, so the caller reads it after call returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTagsCallable implements Callable {
    public final WorkDatabaseHolder owner;
    public final ArrayList tags;
    public final String workSpecId;

    public WorkTagsCallable(WorkDatabaseHolder owner, ArrayList tags, String workSpecId) {
        this.owner = owner;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = this.owner.database;
        List<String> list = database.x().getTags(this.workSpecId);
        this.tags.addAll(list);
        return database.w().getWorkInfo(this.workSpecId);
    }
}

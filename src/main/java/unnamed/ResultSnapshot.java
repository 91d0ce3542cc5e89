/*
 * Read-only contract for a result snapshot: start and end times, owner, status, title, item list
 * and a boxed Integer count.
 */
package unnamed;

import java.util.List;

public abstract class ResultSnapshot {
    public abstract long getEndTime();

    public abstract SnapshotOwner getOwner();

    public abstract long getStartTime();

    public abstract SnapshotStatus getStatus();

    public abstract String getTitle();

    public abstract List<SnapshotItem> getItems();

    public abstract Integer getCount();
}

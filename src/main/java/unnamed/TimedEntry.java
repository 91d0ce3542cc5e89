/*
 * Holds a timed record: fixed start and end values set at construction, plus a name, category,
 * label and property map that stay null until assigned.
 */
package unnamed;

import java.util.HashMap;

public final class TimedEntry {
    public final long start;
    public final long end;
    public String name;
    public String category;
    public HashMap properties;
    public String label;

    public TimedEntry(long start, long end) {
        this.start = start;
        this.end = end;
    }
}

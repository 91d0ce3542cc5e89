/*
 * Holds a lock object and two volatile fields: state, which starts at 1, and timestamp, which
 * starts at 0.
 */
package unnamed;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0L;
}

/*
 * When run, reads the tracker's current root and passes it to the static
 * ViewAttachedTracker.track.
 */
package unnamed;

public final class TreeRootRunnable implements Runnable {
    public final ViewAttachedTracker tracker;

    public TreeRootRunnable(ViewAttachedTracker viewAttachedTracker) {
        this.tracker = viewAttachedTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewAttachedTracker.track(this.tracker.getRoot());
    }
}

/*
 * Keeps one shared TimestampTracker that records when the watched state last became active.
 * onActiveChanged calls updateTimestamp only on an inactive-to-active transition. updateTimestamp
 * stores the current time if it is later than the stored one and, when notifyListeners is set,
 * gives a copy to the publisher of every session in TrackerRegistry.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class TimestampTracker implements StateObserver.Listener {
    public static final TimestampTracker INSTANCE;
    public DateProvider clock;
    public Date lastRefresh;
    /**
     * Defaults to false; until it is set to true, updateTimestamp records times without telling
     * any publisher.
     */
    public boolean notifyListeners;
    public StateObserver scheduler;
    /**
     * Starting at false makes the first true report count as a transition and stamp a time.
     */
    public boolean active = false;

    static {
        StateObserver observer = new StateObserver();
        TimestampTracker tracker = new TimestampTracker();
        tracker.clock = new DateProvider();
        tracker.scheduler = observer;
        INSTANCE = tracker;
    }

    @Override
    public final void onActiveChanged(boolean nowActive) {
        boolean wasActive = this.active;
        // Repeated true reports do not refresh the time, because wasActive is already true.
        if (!wasActive && nowActive) {
            updateTimestamp();
        }
        this.active = nowActive;
    }

    public final void updateTimestamp() {
        // The time comes from new Date(), not from clock; this call only throws if clock is null.
        this.clock.getClass();
        Date now = new Date();
        Date date = this.lastRefresh;
        // after() is strict, so a second update within the same millisecond, or after the system
        // clock moves back, keeps the old time and notifies no one.
        if (date == null || now.after(date)) {
            this.lastRefresh = now;
            if (this.notifyListeners) {
                Iterator it = Collections.unmodifiableCollection(TrackerRegistry.INSTANCE.trackers).iterator();
                while (it.hasNext()) {
                    TrackedSession session = (TrackedSession) it.next();
                    SessionPublisher publisher = session.publisher;
                    Date date2 = this.lastRefresh;
                    // Each publisher gets its own clone, so none can alter lastRefresh through the
                    // Date it receives.
                    publisher.updateLastActivity(date2 != null ? (Date) date2.clone() : null);
                }
            }
        }
    }
}

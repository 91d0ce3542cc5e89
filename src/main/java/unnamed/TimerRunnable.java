package unnamed;

import com.google.firebase.perf.util.Timer;

/**
 * Runnable that asks the monitor to capture an event for the given Firebase Performance timer and
 * adds the result to the monitor's event list. A null capture adds nothing.
 */
public final class TimerRunnable implements Runnable {
    public final SessionMonitor monitor;
    public final Timer timer;

    public TimerRunnable(final SessionMonitor monitor, final Timer timer) {
        this.monitor = monitor;
        this.timer = timer;
    }

    @Override
    public final void run() {
        final Timer timer = this.timer;
        final SessionMonitor monitor = this.monitor;
        final Event event = monitor.capture(timer);
        if (event != null) {
            monitor.events.add(event);
        }
    }
}

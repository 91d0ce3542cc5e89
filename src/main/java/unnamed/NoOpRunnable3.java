package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * run() only reads one field and returns, so callers get nothing back.
 */
public final class NoOpRunnable3 implements Runnable {
    @Override
    public final void run() {
        // Only reads a static field of the receiver class; the value is not used.
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}

/*
 * Logs an analytics bundle through the delegate and blocks the caller until the "_ae" event is
 * reported back or 500 ms pass. logEventAndWait installs a one-count latch under the lock,
 * forwards the bundle, waits and clears the latch, and onAnalyticsEvent counts that latch down.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventWaiter implements BundleReceiver2, AnalyticsEventListener {
    public final AnalyticsConnector delegate;

    public CountDownLatch latch;
    public final Object lock = new Object();

    public AnalyticsEventWaiter(AnalyticsConnector delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEventAndWait(Bundle bundle) {
        synchronized(this.lock) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            this.latch = new CountDownLatch(1);
            this.delegate.logEvent(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);

            try {
                if (this.latch.await(500L, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException ignored) {}

            // Cleared so that events arriving after the wait has ended find no latch and are
            // ignored.
            this.latch = null;
        }
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle, String event) {
        // Read once into a local so that a concurrent reset to null cannot slip between the check
        // and countDown.
        CountDownLatch latch = this.latch;
        if (latch != null && "_ae".equals(event)) {
            latch.countDown();
        }
    }
}

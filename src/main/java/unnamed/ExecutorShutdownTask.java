/*
 * Shuts down a wrapped ExecutorService when onShutdown runs. It stops new submissions, waits up to
 * two seconds for queued and running work, and falls back to shutdownNow if that wait times out or
 * is interrupted.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask extends BackgroundTask {
    public final ExecutorService executor;

    public ExecutorShutdownTask(ExecutorService service) {
        this.executor = service;
    }

    @Override
    public final void onShutdown() {
        ExecutorService executorService = this.executor;
        try {
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdown();
            if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                // shutdownNow interrupts running tasks and returns those never started; that list
                // is dropped here, so their work is lost.
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            Locale locale = Locale.US;
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdownNow();
        }
    }
}

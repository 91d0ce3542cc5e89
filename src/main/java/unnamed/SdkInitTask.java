/*
 * Runs Prebid SDK start-up steps on a two-thread pool and waits up to ten seconds for all of them.
 * It then posts a success notice carrying the status string to the main thread, or a failure
 * notice carrying a timeout or exception message. The notifier is only reached through these
 * posted notices.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.sdk.SdkInitializer;
import org.prebid.mobile.rendering.sdk.StatusRequester;
import org.prebid.mobile.rendering.sdk.UserAgentFetcherTask;

public final class SdkInitTask implements Runnable {
    public final InitializationNotifier notifier;

    public SdkInitTask(InitializationNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        InitializationNotifier notifier = this.notifier;
        // Four tasks share two threads, so the last two queue behind the first two.
        ExecutorService executor = Executors.newFixedThreadPool(2);
        try {
            PrebidMobile.LogLevel logLevel = PrebidMobile.a;
            // Only StatusRequester is submitted for a result, and its Future later supplies the
            // status string; the other three run without one.
            Future future = executor.submit(new StatusRequester());
            executor.execute(new SdkInitializer.UserConsentFetcherTask());
            executor.execute(new UserAgentFetcherTask());
            executor.execute(new BackgroundInitTask());
            // shutdown stops the pool from taking new tasks but lets the four queued ones finish;
            // awaitTermination then waits at most ten seconds.
            executor.shutdown();
            if (!executor.awaitTermination(10L, TimeUnit.SECONDS)) {
                // On a timeout the status future is never read, and only the failure notice is
                // posted.
                InitFailureNotice timeout = new InitFailureNotice(notifier, "Terminated by timeout.");
                // Posting to the main looper's Handler makes the notifier's callback run on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(timeout);
                return;
            }
            // The pool has already terminated, so get returns at once. An exception thrown inside
            // StatusRequester arrives here as an ExecutionException and is handled by the catch.
            String status = future != null ? (String) future.get() : null;
            InitSuccessNotice success = new InitSuccessNotice(notifier, status);
            new Handler(Looper.getMainLooper()).post(success);
            return;
        } catch (Exception e) {
            // Covers interruption and task failure alike; the posted message includes the full
            // stack trace.
            String message = "Exception during initialization: " + Log.getStackTraceString(e);
            InitFailureNotice failure = new InitFailureNotice(notifier, message);
            new Handler(Looper.getMainLooper()).post(failure);
            return;
        }
    }
}

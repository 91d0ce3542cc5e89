/*
 * Scheduled executor contract whose schedule methods return SchedulingFutures.Scheduled.Handle,
 * plus a default close that shuts the executor down and blocks until it has terminated. The common
 * ForkJoinPool is left running, and an executor that has already terminated returns at once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface ListeningScheduledExecutor extends ScheduledExecutorService, ListeningExecutor, AutoCloseable {
    // Shuts down and waits for termination; interruption forces shutdownNow and is re-signalled afterwards
    @Override
    default void close() {
        if (this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day steps, so close does not return before termination. Only the
                // first interrupt calls shutdownNow, and any later one just goes on waiting.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    SchedulingFutures.Scheduled.Handle schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    SchedulingFutures.Scheduled.Handle schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    SchedulingFutures.Scheduled.Handle scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    SchedulingFutures.Scheduled.Handle scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}

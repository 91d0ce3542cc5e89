/*
 * Executor adapters for listenable futures. decorate wraps an executor unless it is the inline
 * one. ForwardingExecutorService passes lifecycle and execute calls to a wrapped service.
 * ScheduledListeningExecutor also wraps every scheduled job in a listenable task and returns an
 * adapter pairing that task with the executor's ScheduledFuture. Results and listeners then come
 * from the task, while delay, ordering and cancellation reach the scheduler.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListenerExecutors {

    public static class ForwardingExecutorService extends ExecutorServiceBase {
        public final ExecutorService delegate2;

        public ForwardingExecutorService(ScheduledExecutorService scheduledExecutorService) {
            // A null service is rejected at construction, so every later delegate2 call can assume
            // it is set.
            if (scheduledExecutorService != null) {
                this.delegate2 = scheduledExecutorService;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final boolean awaitTermination(long j, TimeUnit timeUnit) {
            try {
                return this.delegate2.awaitTermination(j, timeUnit);
            } catch (Throwable th) {
                // Interruption and other exceptions from the wrapped awaitTermination propagate
                // unchanged, checked ones included, through the unchecked rethrow helper.
                throw rethrowUnchecked(th);
            }
        }

        @Override
        public final void execute(Runnable runnable) {
            this.delegate2.execute(runnable);
        }

        @Override
        public final boolean isShutdown() {
            return this.delegate2.isShutdown();
        }

        @Override
        public final boolean isTerminated() {
            return this.delegate2.isTerminated();
        }

        @Override
        public final void shutdown() {
            this.delegate2.shutdown();
        }

        @Override
        public final List<Runnable> shutdownNow() {
            return this.delegate2.shutdownNow();
        }

        @Override
        public final String toString() {
            // Appends the wrapped service to the base text, for example Base@1a[Delegate@2b].
            return super.toString() + "[" + this.delegate2 + "]";
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The unchecked cast is erased at runtime, so the original throwable is thrown as is.
            // The declared RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    /**
     * Null is rejected and the shared InlineExecutor is returned unchanged. Any other executor is
     * wrapped in a ReportingExecutor tied to the given target.
     */
    public static Executor decorate(Executor executor, ListenerFuture.Target target) {
        if (executor == null) {
            throw new NullPointerException();
        } else if (executor == InlineExecutor.INSTANCE) {
            return executor;
        } else {
            return new ReportingExecutor(executor, target);
        }
    }

    public static final class ScheduledListeningExecutor extends ForwardingExecutorService implements ListeningScheduler {
        public final ScheduledExecutorService delegate3;

        public ScheduledListeningExecutor(ScheduledExecutorService scheduledExecutorService) {
            super(scheduledExecutorService);
            // delegate3 is the same service the superclass already stores, kept here with its
            // scheduling type.
            this.delegate3 = scheduledExecutorService;
        }

        @Override
        public final ScheduledFutureAdapter schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            // The runnable becomes a callable with a null result, so it runs through the same
            // ListenableTask as the callable overload below.
            ListenableTask task = new ListenableTask<>(Executors.callable(runnable, null));
            ScheduledFuture<?> schedule = this.delegate3.schedule(task, j, timeUnit);
            return new ScheduledFutureAdapter<>(task, schedule);
        }

        @Override
        public final ScheduledFutureAdapter scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
            // Periodic jobs use TrustedRunnableTask instead; its run sets no value when the job
            // succeeds and records only a failure, so a repeating job does not complete the future
            // on its first run.
            TrustedRunnableTask forwardingListenableFuture = new TrustedRunnableTask(runnable);
            ScheduledFuture<?> scheduleAtFixedRate = this.delegate3.scheduleAtFixedRate(forwardingListenableFuture, j, j2, timeUnit);
            return new ScheduledFutureAdapter<>(forwardingListenableFuture, scheduleAtFixedRate);
        }

        @Override
        public final ScheduledFutureAdapter scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
            TrustedRunnableTask forwardingListenableFuture = new TrustedRunnableTask(runnable);
            ScheduledFuture<?> scheduleWithFixedDelay = this.delegate3.scheduleWithFixedDelay(forwardingListenableFuture, j, j2, timeUnit);
            return new ScheduledFutureAdapter<>(forwardingListenableFuture, scheduleWithFixedDelay);
        }

        @Override
        public final ScheduledFutureAdapter schedule(Callable callable, long j, TimeUnit timeUnit) {
            ListenableTask task = new ListenableTask<>(callable);
            ScheduledFuture<?> schedule = this.delegate3.schedule(task, j, timeUnit);
            return new ScheduledFutureAdapter<>(task, schedule);
        }

        public static final class ScheduledFutureAdapter<V> extends AbstractListenableFuture2.ForwardingListenableFuture<V> implements ScheduledFuture {
            public final ScheduledFuture<?> delegateFuture;

            public ScheduledFutureAdapter(AbstractFuture abstractFuture, ScheduledFuture scheduledFuture) {
                super(abstractFuture);
                this.delegateFuture = scheduledFuture;
            }

            @Override
            public final boolean cancel(boolean z) {
                // The scheduler's future is cancelled only when this call actually cancelled the
                // listenable side. If the task had already finished, the scheduled entry is left
                // alone.
                boolean cancel = super.cancel(z);
                if (cancel) {
                    this.delegateFuture.cancel(z);
                }
                return cancel;
            }

            @Override // java.lang.Comparable
            public final int compareTo(Object obj) {
                // Comparison and delay both come from the scheduler's future; comparing against a
                // non-Delayed object throws ClassCastException.
                Delayed delayed = (Delayed) obj;
                return this.delegateFuture.compareTo(delayed);
            }

            @Override // java.util.concurrent.Delayed
            public final long getDelay(TimeUnit timeUnit) {
                return this.delegateFuture.getDelay(timeUnit);
            }
        }

        public static final class TrustedRunnableTask extends AbstractFuture.TaskFuture<Void> implements Runnable {
            public final Runnable task;

            public TrustedRunnableTask(Runnable runnable) {
                if (runnable != null) {
                    this.task = runnable;
                    return;
                }
                throw new NullPointerException();
            }

            @Override
            public final String pendingToString() {
                return "task=[" + this.task + "]";
            }

            @Override // java.lang.Runnable
            public final void run() {
                try {
                    // A failure is stored in this future and then rethrown. The scheduled executor
                    // therefore also sees it and, under ScheduledExecutorService rules, stops
                    // further periodic runs.
                    this.task.run();
                } catch (Throwable th) {
                    setException(th);
                    throw th;
                }
            }
        }
    }
}

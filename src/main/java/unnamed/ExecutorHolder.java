/*
 * Holds two shared executors: one that posts work to the main thread and one that runs work right
 * away.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Runs each task synchronously on the calling thread, before execute returns.
     */
    public static final Executor directExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
}

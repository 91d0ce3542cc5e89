package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Posting defers the task to the main thread's queue even when called from the main
        // thread.
        MainThread.handler().post(runnable);
    }
}

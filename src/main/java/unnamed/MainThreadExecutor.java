/*
 * An executor that queues each runnable on the handler returned by MainThread.handler() instead of
 * running it inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // post only queues the runnable, so it runs later on that handler's thread and execute
        // returns at once.
        MainThread.handler().post(runnable);
    }
}

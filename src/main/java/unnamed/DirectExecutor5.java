/*
 * Executor that runs each task synchronously on the calling thread; INSTANCE is a shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
    public static final DirectExecutor5 INSTANCE = new DirectExecutor5();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

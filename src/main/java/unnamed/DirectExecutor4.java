/*
 * Runs each task at once on the thread that calls execute, so exceptions from the task reach that
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor4 implements Executor
{
    public static final DirectExecutor4 INSTANCE = new DirectExecutor4();

    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}

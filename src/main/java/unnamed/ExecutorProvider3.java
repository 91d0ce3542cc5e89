/*
 * Provides the executor held by the given module, checking it is non-null on every get call
 * instead of caching it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider3 implements InstanceProvider {
    public final ExecutorModule executorModule;

    public ExecutorProvider3(ExecutorModule executorModule) {
        this.executorModule = executorModule;
    }

    @Override
    public final Object get() {
        Executor executor = executorModule.executor;
        Preconditions.checkNotNull(executor);
        return executor;
    }
}

/*
 * Supplies the Executor from module.executorSource on each get, passing it through
 * NullChecks.require before returning it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements InstanceProvider {
    public final ExecutorModule module;

    public ExecutorProvider4(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Executor executor = this.module.executorSource.get();
        NullChecks.require(executor);
        return executor;
    }
}

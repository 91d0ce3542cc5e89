/*
 * Supplies the Executor held by the given ExecutorHolder. Each get() reads the holder's executor
 * field afresh and passes it through NullChecks.checkNotNull before returning it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements InstanceProvider {

	public final ExecutorHolder provider;

	public ExecutorProvider2(ExecutorHolder executorHolder) {
		super();
		this.provider = executorHolder;
	}

	@Override
	public final Object get() {
		Executor get = this.provider.executor;
		NullChecks.checkNotNull(get);
		return get;
	}
}

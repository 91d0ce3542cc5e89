/*
 * Serves two roles on one owner. As a factory, it builds an action supplier from a display
 * handler's runner and extras. As a task listener, it sets a cache-backed live data source, keyed
 * by the task's string result, on the owner. The owner must be of the type that each role casts
 * to.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionAdapter implements InstanceFactory, OnCompleteListener {
    public final Object owner;

    public CompletionAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object create() {
        LayoutDisplayHandler layoutDisplayHandler = (LayoutDisplayHandler) this.owner;
        return new ActionSupplier(new ActionRunnerWrapper(layoutDisplayHandler.actionRunner, 6), layoutDisplayHandler.extras);
    }

    @Override
    public void onComplete(Task task) {
        Object result = task.getResult();
        String str = (String) result;
        // Lazily creates the shared registry
        Registry registry;
        // Holding the lock makes the null check and the creation one step, so concurrent
        // completions end up sharing a single registry.
        synchronized (RpcTinkHelper.lock) {
            registry = RpcTinkHelper.registry;
            if (registry == null) {
                registry = new Registry();
                RpcTinkHelper.registry = registry;
            }
        }
        RequestCache requestCache = registry.createCache();
        ObservableValue<Resource<Void>> liveData = new CacheLiveDataSource(requestCache, str).liveData;
        ((ResultTarget) this.owner).setSource(liveData);
    }
}

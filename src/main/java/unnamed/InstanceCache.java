/*
 * Keeps one ExperimentClient per key, built on the first request with the shared factory and
 * returned unchanged on later requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class InstanceCache {
    public final HashMap instances = new HashMap<>();
    public final LazyProvider<AnalyticsClient> factory;

    public InstanceCache(Context context, LazyProvider<AnalyticsClient> factory) {
        this.factory = factory;
    }

    /**
     * synchronized, so concurrent callers with the same key get a single instance. HashMap also
     * accepts a null key.
     */
    public final synchronized ExperimentClient getOrCreate(String key) {
        if (!instances.containsKey(key)) {
            instances.put(key, new ExperimentClient(factory, key));
        }

        return (ExperimentClient)instances.get(key);
    }
}

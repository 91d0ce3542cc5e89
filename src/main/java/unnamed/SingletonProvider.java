/*
 * Supplier whose a passes it8.d a DeferredValue with a ProviderCallback, hgg.c, the source's
 * scheduler, an empty list and false.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SingletonProvider implements uo6 {
    public final ProviderSource source;
    public final ExecutorProvider executorProvider;

    public SingletonProvider(ProviderSource module, ExecutorProvider executor) {
        this.source = module;
        this.executorProvider = executor;
    }

    @Override
    public final Object a() {
        hgg.b.getClass();
        hgg typeAttributes = hgg.c;
        Scheduler scheduler = this.source.getScheduler();
        List list = Collections.EMPTY_LIST;
        // requireNonNull throws NullPointerException if DEFAULT is null, before it8.d runs.
        return it8.d(new DeferredValue(Objects.requireNonNull(CollectionDefaults.DEFAULT), new ProviderCallback(this, 0)), typeAttributes, scheduler, list, false);
    }
}

/*
 * Holds a data source, a jjb.c params value and an InitialLoadCallback. When called, it forwards
 * the params and callback to the data source's e method and returns Unit.INSTANCE. The values are
 * fixed at construction, so each call repeats the same invocation.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeRunnableAction implements Supplier2 {

    public final HomeSectionDataSource dataSource;
    public final jjb.c params;
    public final InitialLoadCallback value;
    
    public InvokeRunnableAction(HomeSectionDataSource homeSectionDataSource, jjb.c loadInitialParams, InitialLoadCallback initialLoadCallback) {
        super();
        this.dataSource = homeSectionDataSource;
        this.params = loadInitialParams;
        this.value = initialLoadCallback;
    }
    
    @Override
    public final Object call() {
        jjb.c loadInitialParams = this.params;
        InitialLoadCallback loadInitialCallback = this.value;
        this.dataSource.e(loadInitialParams, loadInitialCallback);
        return Unit.INSTANCE;
    }
}

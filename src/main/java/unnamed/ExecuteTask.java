/*
 * Defers loading the page after the given parameters: invoking it calls loadAfter on the data
 * source with the captured parameters and callback, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ExecuteTask implements Supplier2 {
    public final HomeSectionDataSource handler;
    public final PagedSource.LoadParams request;
    public final ContinuationDataSourceCallback callback;

    public ExecuteTask(HomeSectionDataSource handler, PagedSource.LoadParams loadParams, ContinuationDataSourceCallback callback) {
        this.handler = handler;
        this.request = loadParams;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PagedSource.LoadParams request = this.request;
        ContinuationDataSourceCallback callback = this.callback;
        this.handler.loadAfter(request, callback);
        return Unit.INSTANCE;
    }
}

/*
 * On demand, launches a query task for the stored data source in the host's scope with the default
 * context, and returns the launch's result.
 */
package unnamed;

public final class ScopedFlowAction implements Supplier2 {

    public final CollectionDefaults dataSource;
    public final ViewModelHost host;

    public ScopedFlowAction(ViewModelHost host, CollectionDefaults dataSource) {
        super();
        this.host = host;
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        // The scope is read from the host at call time, not at construction, so it follows the
        // host's scope holder as it is then.
        return FlowRunner.launch(host.getScopeHolder().scope, FlowConstants.defaultContext, new QueryTask(dataSource, host.getScopeHolder().scope)).result();
    }
}

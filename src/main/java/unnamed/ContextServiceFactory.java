/*
 * Builds a new ContextService on each create() call. It takes the context from the holder and a
 * store and config fresh from the two suppliers, each cast to its expected type.
 */
package unnamed;

public final class ContextServiceFactory implements Factory {
	public final ContextProviderHolder contextHolder;
	public final Supplier storeProvider;
	public final Supplier configProvider;

    public ContextServiceFactory(ContextProviderHolder contextHolder, Supplier storeProvider, Supplier configProvider) {
        this.contextHolder = contextHolder;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object create() {
        // A holder or supplier value of another runtime type throws ClassCastException here; a
        // null passes through the casts.
        var context = ((ContextHolder2) contextHolder.holder).context;
        var store = (ServiceStore) storeProvider.get();
        var config = (ServiceConfig) configProvider.get();
        return new ContextService(context, store, config);
    }
}

/*
 * On each get, wraps a new ProviderSupplier, built from the owner, source and anchor, in a
 * CollectionDefaults entry tied to the owner's scope defaults. Nothing is cached, so every call
 * yields a new entry.
 */
package unnamed;

public final class DeferredFlowProvider implements Supplier2 {
    public final FlowOwner parent;
    public final FlowSource source;
    public final FlowAnchor anchor;

    @Override
    public final Object get() {
        FlowOwner sdk = parent;
        // Read on every call, so the defaults present when get runs are used, not those present at
        // construction.
        CollectionDefaults depsContainer = sdk.component.scope.collectionDefaults;
        ProviderSupplier flow = new ProviderSupplier(sdk, source, anchor);
        depsContainer.getClass();
        return new CollectionDefaults.Entry<>(depsContainer, flow);
    }

    public DeferredFlowProvider(FlowOwner sdk, FlowSource flow, FlowAnchor anchor) {
        this.parent = sdk;
        this.source = flow;
        this.anchor = anchor;
    }
}

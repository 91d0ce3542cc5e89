/*
 * Binds a flow collection to a lifecycle when applied. Each call creates a fresh Painter and a
 * LifecycleObserver wired to the flow and collector, and registers the observer with the owner's
 * lifecycle. It then returns a LifecycleStateDisposable that holds the owner, observer and
 * painter.
 */
package unnamed;

public final class LifecycleBinder implements Transformer2 {
    public final LifecycleOwner lifecycleOwner;
    public final FlowSource flow;
    public final Transformer2 collector;

    public LifecycleBinder(LifecycleOwner lifecycleOwner, FlowSource flow, Transformer2 collector) {
        this.lifecycleOwner = lifecycleOwner;
        this.flow = flow;
        this.collector = collector;
    }

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        ScopeData scopeData = (ScopeData) obj;
        Painter painter = new Painter();
        LifecycleObserver lifecycleObserver = new LifecycleObserver(this.flow, painter, this.collector);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Registration happens before the disposable exists, so repeated apply calls each add
        // another observer.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        return new LifecycleStateDisposable(lifecycleOwner, lifecycleObserver, painter);
    }
}

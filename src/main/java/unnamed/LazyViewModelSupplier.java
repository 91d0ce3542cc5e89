/*
 * Supplier that returns the LifecycleDelegate held by LifecycleDelegate.ListSaver, read again on
 * every get call.
 */
package unnamed;

public final class LazyViewModelSupplier implements Supplier {
    @Override // unnamed.Supplier
    public final Object get() {
        LifecycleDelegate decorViewDelegate = (LifecycleDelegate) LifecycleDelegate.ListSaver.getValue();
        return decorViewDelegate;
    }
}

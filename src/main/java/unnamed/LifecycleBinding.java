/*
 * On each call, adds a new LifecycleCallbackObserver wrapping the callback to the host's lifecycle
 * and returns a LifecycleDisposable built from the unregisterOnDispose supplier, the host and that
 * observer. The argument is ignored, so every call registers another observer.
 */
package unnamed;

public final class LifecycleBinding implements UnaryFunction {
    public final UnaryFunction $callback;
    public final LifecycleHost $this_addLifecycle;
    public final ValueSupplier $unregisterOnDispose;

    public LifecycleBinding(LifecycleHost host, UnaryFunction callback, ValueSupplier unregisterOnDispose) {
        this.$this_addLifecycle = host;
        this.$callback = callback;
        this.$unregisterOnDispose = unregisterOnDispose;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleCallbackObserver observer = new LifecycleCallbackObserver(this.$callback);
        LifecycleHost host = this.$this_addLifecycle;
        host.getLifecycle().addObserver(observer);
        return new LifecycleDisposable(this.$unregisterOnDispose, host, observer);
    }
}

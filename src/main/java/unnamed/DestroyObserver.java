/*
 * Lifecycle listener that disposes its resource when an ON_DESTROY event arrives and does nothing
 * for any other event.
 */
package unnamed;

public final class DestroyObserver implements LifecycleEventListener {
    public final DisposableResource disposable;

    public DestroyObserver(DisposableResource disposable) {
        this.disposable = disposable;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleHolder source, LifecycleTracker.Event event) {
        if (event == LifecycleTracker.Event.ON_DESTROY) {
            this.disposable.dispose();
        }
    }
}

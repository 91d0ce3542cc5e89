/*
 * Runnable that, when run later, attaches a composition wrapper to a lifecycle. It does nothing if
 * the wrapper has been disposed by then.
 */
package unnamed;

public final class DeferredDispatcher2 implements Runnable {
    public final LifecycleHandle dispatcher;
    public final CompositionWrapper holder;

    public DeferredDispatcher2(CompositionWrapper compositionWrapper, LifecycleHandle lifecycleHandle) {
        this.holder = compositionWrapper;
        this.dispatcher = lifecycleHandle;
    }

    @Override
    public final void run() {
        CompositionWrapper compositionWrapper = this.holder;
        if (!compositionWrapper.disposed) {
            LifecycleHandle lifecycle = this.dispatcher;
            // The lifecycle is stored on the wrapper before addObserver, so it is already set if
            // addObserver calls back into the wrapper straight away.
            compositionWrapper.lifecycle = lifecycle;
            lifecycle.addObserver(compositionWrapper);
        }
    }
}

/*
 * Ties one Runnable to the HandlerOwner that scheduled it; dispose removes every pending post of
 * that exact Runnable from host.handler, and repeating it has no further effect.
 */
package unnamed;

// Disposable that removes a callback from handler
public final class HandlerRemovalDisposable implements Releasable {
    public final Runnable callback;
    public final HandlerOwner host;

    public HandlerRemovalDisposable(HandlerOwner handlerOwner, Runnable runnable) {
        this.host = handlerOwner;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}

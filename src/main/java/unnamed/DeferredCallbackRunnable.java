/*
 * Runnable that calls animateVisibility on the stored LoadingOverlay, passing the wrapper read
 * from ContentFrame.Wrapper.inner and a null second argument.
 */
package unnamed;

public final class DeferredCallbackRunnable implements Runnable {
    public final LoadingOverlay callback;

    public DeferredCallbackRunnable(LoadingOverlay loadingOverlay) {
        this.callback = loadingOverlay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContentFrame.Wrapper contentWrapper = ((ContentFrame.Wrapper) null).inner;
        this.callback.animateVisibility(contentWrapper, null);
    }
}

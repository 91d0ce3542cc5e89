/*
 * Runnable that registers its VsyncFrameCallback for a vsync callback with the choreographer
 * stored on that same callback.
 */
package unnamed;

public final class VsyncCallbackRunner implements Runnable {
    public final VsyncFrameCallback callback;

    public VsyncCallbackRunner(VsyncFrameCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VsyncFrameCallback callback = this.callback;
        callback.choreographer.postVsyncCallback(callback);
    }
}

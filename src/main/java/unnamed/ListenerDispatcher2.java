/*
 * Dispatches onMainThread to each registered listener, but only when called on the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;

public final class ListenerDispatcher2 implements Dispatchable {
    public final HashSet listeners = new HashSet();

    public final void dispatchToListeners() {
        // The main thread is looked up once and cached in MainThreadHolder for later calls.
        if (MainThreadHolder.thread == null) {
            MainThreadHolder.thread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.thread) {
            StateCheck.fail("Must be called on the Main thread.");
            return;
        }
        // HashSet iteration order is unspecified, and a listener that adds to or removes from the
        // set during dispatch makes the iteration throw.
        for (MainThreadListener listener : (HashSet<MainThreadListener>) this.listeners) {
            listener.onMainThread();
        }
    }
}

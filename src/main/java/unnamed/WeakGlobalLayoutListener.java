/*
 * Global layout listener that forwards each callback to a weakly held inner listener, so
 * registering this wrapper does not keep the inner one reachable. Once the inner listener is
 * collected, the next layout callback unregisters the wrapper from the view's observer. This
 * happens only if the view is still reachable and its observer is alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewReferenceHolder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        // Only this weak reference points at the inner listener from here, so this wrapper does
        // not keep it reachable.
        this.listenerRef = new WeakReference(onGlobalLayoutListener);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        // The wrapped listener was collected, so unregister this wrapper
        View view = (View) ((WeakReference) this.viewRef).get();
        ViewTreeObserver viewTreeObserver = view != null ? view.getViewTreeObserver() : null;
        // ViewTreeObserver throws IllegalStateException on a dead observer, hence the isAlive
        // check; if the view is gone, nothing is removed.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}

/*
 * Forwards scroll changes to a listener held only weakly, and detaches itself from the view's tree
 * observer once that listener has been collected.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollChangedListenerRef extends ViewReferenceHolder implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;
    public ScrollChangedListenerRef(View v, ViewTreeObserver.OnScrollChangedListener listener) {
        super(v);
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener) listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // Removal needs the view to still be reachable and its observer alive; otherwise this
            // object stays registered and the check repeats on the next scroll.
            View view = (View) ((WeakReference) viewRef).get();
            ViewTreeObserver viewTreeObserver = null;
            if (view != null) {
                viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        viewTreeObserver = null;
                    }
                }
            }
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnScrollChangedListener(this);
            }
        }
    }
}

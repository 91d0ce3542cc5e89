/*
 * Reacts to touch exploration being switched on by finding the first child of the gesture view's
 * container that is important for accessibility. It then posts an AccessibilityClickRunner for
 * that child one second later. Children are walked in ChildViewSequence order through a
 * SequenceIterator. When exploration is switched off, or no child qualifies, nothing is posted.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityFocusListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final GestureView gestureView;

    public AccessibilityFocusListener(GestureView gestureView) {
        this.gestureView = gestureView;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        Object object;
        if (!enabled) {
            return;
        }
        ChildContainer container = this.gestureView.container;
        SequenceIterator iterator = new SequenceIterator<>(new ChildViewSequence(container));
        // Find the first child that is important for accessibility
        while (true) {
            // Checking hasNext on the underlying source first lets an exhausted sequence end with
            // a null result instead of calling next.
            if (!iterator.source.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
            if (((View)object).isImportantForAccessibility()) break;
        }
        View view = (View)object;
        if (view == null) return;
        view.postDelayed(new AccessibilityClickRunner(view), 1000L);
    }
}

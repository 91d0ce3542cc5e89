/*
 * When the view is detached from its window, removes the behavior's touch-exploration listener
 * from its accessibility manager and clears the stored listener; attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomBehaviorAttachListener implements View.OnAttachStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomBehaviorAttachListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }


    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        HideBottomViewOnScrollBehavior behavior =
                this.behavior;
        TouchExplorationStateListener listener = behavior.h;
        if (listener != null) {
            AccessibilityManager accessibilityManager = behavior.g;
            // The listener field is cleared only when a manager is present, so a listener with no
            // manager stays set.
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                behavior.h = null;
            }
        }
    }
}

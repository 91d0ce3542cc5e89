/*
 * Reacts to accessibility touch exploration being switched on or off by possibly calling w on the
 * held behavior for the held view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public BottomViewTouchListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, View view) {
        this.behavior = hideBottomViewOnScrollBehavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = HideBottomViewOnScrollBehavior.n;
        // Acts only when exploration turns on while the behavior's j field equals 1; turning it
        // off, or any other j, leaves the view alone.
        if (z && this.behavior.j == 1) {
            this.behavior.w(this.view);
        }
    }
}

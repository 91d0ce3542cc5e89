/*
 * Cleans up after a HideViewOnScrollBehavior when its view leaves the window. On detach it
 * unregisters the behavior's touch-exploration listener from the accessibility manager and clears
 * its reference; attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollAttachListener implements View.OnAttachStateChangeListener {
  public final HideViewOnScrollBehavior behavior;

  public HideOnScrollAttachListener(HideViewOnScrollBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    HideViewOnScrollBehavior hideViewOnScrollBehavior = this.behavior;
    m57 touchListener = hideViewOnScrollBehavior.c;
    if (touchListener != null) {
      AccessibilityManager accessibilityManager = hideViewOnScrollBehavior.b;
      // The listener is removed and cleared only when both it and the manager are present, so a
      // missing manager leaves field c set.
      if (accessibilityManager != null) {
        accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
        hideViewOnScrollBehavior.c = null;
      }
    }
  }
}

/*
 * Publishes to stateLiveData whether touch exploration is active, recomputing it from the manager
 * on every change. The boolean passed to the callback is ignored. The published value is true only
 * when both accessibility and touch exploration are enabled.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager manager;
    public final GraphicsLayerConfig stateLiveData;

    public TouchExplorationListener(AccessibilityManager accessibilityManager, GraphicsLayerConfig graphicsLayerConfig) {
        this.manager = accessibilityManager;
        this.stateLiveData = graphicsLayerConfig;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AccessibilityManager accessibilityManager = this.manager;
        this.stateLiveData.setValue(Boolean.valueOf(accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()));
    }
}

/*
 * Refreshes an accessibility state tracker on demand. Each call passes the stored
 * AccessibilityManager to the tracker's update method and returns the shared Unit2 instance, so
 * callers that expect a result get a fixed placeholder.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateCallable implements Supplier2 {

    public final AccessibilityStateTracker accessibilityController;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityStateCallable(
            AccessibilityStateTracker accessibilityController,
            AccessibilityManager accessibilityManager) {
        this.accessibilityController = accessibilityController;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final Object call() {
        accessibilityController.update(accessibilityManager);
        return Unit2.INSTANCE;
    }
}

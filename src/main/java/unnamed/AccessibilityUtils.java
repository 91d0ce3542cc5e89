/*
 * Reports whether the current accessibility request comes from an accessibility tool, by asking
 * the given manager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtils {
    public static boolean isAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }
}

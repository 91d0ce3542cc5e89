/*
 * Asks AccessibilityManager for the recommended timeout in milliseconds, given the original
 * timeout and the UI content flags.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

internal object AccessibilityTimeouts {
  @JvmStatic
  fun recommendedTimeoutMillis(am: AccessibilityManager, originalMillis: Int, uiContentFlags: Int) =
    am.getRecommendedTimeoutMillis(originalMillis, uiContentFlags)
}

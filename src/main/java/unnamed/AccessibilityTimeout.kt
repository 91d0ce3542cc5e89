/*
 * Adjusts a UI timeout for accessibility. On Android Q and later it asks the system
 * AccessibilityManager for a recommended timeout, based on the content flags. On older versions it
 * turns off the timeout only for content with controls while touch exploration is on.
 * Long.MAX_VALUE means no timeout.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

class AccessibilityTimeout(context: Context) : TimeoutProvider {
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun timeoutMillis(originalTimeoutMillis: Long, hasRequiredServices: Boolean): Long {
        // The system call takes an Int, so values at or above Int.MAX_VALUE are returned unchanged
        // rather than truncated.
        if (originalTimeoutMillis >= Int.MAX_VALUE) {
            return originalTimeoutMillis
        }

        // With hasRequiredServices the content is also flagged as holding controls.
        val type = if (hasRequiredServices) {
            AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or
                AccessibilityManager.FLAG_CONTENT_CONTROLS
        } else {
            AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val recommendedTimeout = accessibilityManager.getRecommendedTimeoutMillis(
                originalTimeoutMillis.toInt(),
                type
            )
            // The system signals "no timeout" with Int.MAX_VALUE, so it is mapped to the Long
            // sentinel callers expect.
            if (recommendedTimeout == Int.MAX_VALUE) Long.MAX_VALUE
            else recommendedTimeout.toLong()
        } else {
            if (hasRequiredServices && accessibilityManager.isTouchExplorationEnabled) {
                // Content with controls never times out while touch exploration is enabled.
                Long.MAX_VALUE
            } else {
                originalTimeoutMillis
            }
        }
    }
}

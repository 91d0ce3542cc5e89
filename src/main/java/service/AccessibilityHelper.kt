/*
 * Keeps one process-wide screen-reader flag, which a touch-exploration listener updates, and sets
 * accessibility flags and spoken descriptions on views.
 */
package service

import android.app.Application
import android.view.View
import android.view.accessibility.AccessibilityManager

/** Keeps whether a screen reader is on, and gives views the texts it reads. */
object AccessibilityHelper {
    var isScreenReaderOn = false
        private set

    fun init(application: Application, manager: AccessibilityManager) {
        // A screen reader counts as on only when accessibility and touch exploration are both
        // enabled. Until init runs, the flag stays false.
        isScreenReaderOn = manager.isEnabled && manager.isTouchExplorationEnabled
        // The listener keeps the flag current after init. Each further init call adds one more
        // listener.
        manager.addTouchExplorationStateChangeListener { enabled ->
            isScreenReaderOn = manager.isEnabled && enabled
        }
    }

    fun applyTo(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    @JvmStatic
    fun setAccessibilityText(view: View, text: CharSequence?) {
        view.contentDescription = text
    }
}

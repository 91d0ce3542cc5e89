/*
 * Makes a view announce itself as a button: the default delegate fills the node info, then the
 * class name is replaced.
 */
package unnamed

import android.view.View

class AccessibilityButtonDelegate : AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoBuilder) {
        AccessibilityDelegate.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo)
        info.setClassName("android.widget.Button")
    }
}

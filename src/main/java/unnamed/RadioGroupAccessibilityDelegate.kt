/*
 * Reports the host view to accessibility services as a RadioGroup with a localized role
 * description, set after the default setup so these values replace it.
 */
package unnamed

import android.view.View

class RadioGroupAccessibilityDelegate : AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoBuilder) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName("android.widget.RadioGroup")
        info.setRoleDescription(host.context.getString(UaStrings.ua_accessibility_radio_group))
    }
}

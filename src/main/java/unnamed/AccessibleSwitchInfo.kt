/*
 * A BuildStep that carries the off and on style layers and paddings of an AccessibleSwitch and
 * reports that switch's accessibility class name as its own.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

class AccessibleSwitchInfo(
    val toggleable: AccessibleSwitch,
    context: Context,
    updateAction1: List<StyleLayer>,
    updateAction2: List<StyleLayer>,
    offPadding: LayoutSpec.Padding,
    onPadding: LayoutSpec.Padding
) : BuildStep(context, updateAction1, updateAction2, offPadding, onPadding) {
    /**
     * Like the switch's own toggle, this only reports the inverted checkedState to the owner's
     * listener.
     */
    override fun toggle() {
        (toggleable.checkedChangeListener)?.onCheckedChange(!checkedState)
    }

    override fun getAccessibilityClassName(): CharSequence = toggleable.getAccessibilityNodeClassName()

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // super runs first so that the class name set on the next line replaces whatever it filled
        // in; the event override below follows the same order.
        super.onInitializeAccessibilityNodeInfo(info)
        info.setClassName(toggleable.getAccessibilityNodeClassName())
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.setClassName(toggleable.getAccessibilityNodeClassName())
    }
}

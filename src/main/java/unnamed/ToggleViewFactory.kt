/*
 * Builds the views for a checkbox-style toggle. A switch widget and a shape-based view state each
 * hand a toggle request to checkedChangeListener and do not flip themselves, so whoever owns the
 * listener decides the new state. The view state draws the on and off shapes and icons taken from
 * the component config. It reports accessibilityNodeClassName to accessibility services so that
 * they see a single consistent class.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.SwitchCompat

internal class ToggleViewFactory(context: Context, widget: AbstractViewWidget) :
    AttachAction<CheckboxModel>(context, widget) {
    override fun createSwitchView(serializer: SwitchSerializer): SwitchCompat {
        return object : SwitchCompat(context) {
            override fun toggle() {
                // Passes on the opposite of the current state and does not call super.toggle().
                // The switch changes only if the listener then sets it.
                checkedChangeListener?.onCheckedChange(!isChecked)
            }
        }
    }

    override fun createViewState(component: CheckboxComponent): AttachedViewRef {
        // The on state's shapes and icon come first in the arguments and the off state's come
        // second. ToggleViewState passes them to AttachedViewRef in this order.
        component.config.let { config ->
            return ToggleViewState(
                context,
                config.onState.shapes,
                config.offState.shapes,
                config.onState.icon,
                config.offState.icon
            )
        }
    }

    private inner class ToggleViewState(
        context: Context,
        shapes: List<Shape>,
        offShapes: List<Shape>,
        icon: Image.Icon,
        offIcon: Image.Icon
    ) : AttachedViewRef(context, shapes, offShapes, icon, offIcon) {
        override fun getAccessibilityClassName(): CharSequence? {
            return accessibilityNodeClassName
        }

        /**
         * The class name is replaced after super has filled in the event, so the override is not
         * lost.
         */
        override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(event)
            event.className = accessibilityNodeClassName
        }

        /**
         * Does the same for node info, so events and the node tree report the same class.
         */
        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            info.className = accessibilityNodeClassName
        }

        override fun toggle() {
            // Uses checkedState and not isChecked, because this view is not a CompoundButton. As
            // with the switch, only the listener applies the change.
            checkedChangeListener?.onCheckedChange(!checkedState)
        }
    }
}

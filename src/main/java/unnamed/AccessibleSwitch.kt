/*
 * A toggle view whose switch never flips itself. A tap only reports the requested state to
 * checkedChangeListener. The shown state changes when the model calls setChecked on the
 * stateListener that init installs. The view reports RadioButton's class name to accessibility,
 * both itself and through the AccessibleSwitchInfo that createSwitch builds.
 */
package unnamed

import android.content.Context
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat

class AccessibleSwitch(context: Context, model: ToggleModel) : ToggleFieldView<ToggleModel>(context, model) {
    val nodeClassName: String = RadioButton::class.java.name

    override fun createCompatSwitch(theme: SwitchTheme): SwitchCompat = object : SwitchCompat(context) {
        // Passes the opposite of the current state to the listener instead of calling super, so
        // the checked state stays under the model's control.
        override fun toggle() {
            (this@AccessibleSwitch.checkedChangeListener)?.onCheckedChange(!this.isChecked)
        }
    }

    override fun createSwitch(style: ToggleStyle): BuildStep {
        val states = style.states
        return AccessibleSwitchInfo(this, context, states.off.layers, states.on.layers, states.off.padding, states.on.padding)
    }

    override fun getAccessibilityNodeClassName(): String = nodeClassName

    init {
        // The background is captured before any style is applied, so BackgroundStyler always gets
        // the view's original background as its base.
        val initialBackground = background
        model.stateListener = object : CheckableComponent.Checkable2 {
            override fun setVisible(visible: Boolean) {
                // 0 and 8 are the View.VISIBLE and View.GONE values, so a hidden switch also gives
                // up its layout space.
                this@AccessibleSwitch.setVisibility(if (visible) 0 else 8)
            }

            override fun applyStyle(previous: ViewStyle, current: ViewStyle) {
                BackgroundStyler.applyBackground(this@AccessibleSwitch, initialBackground, previous, current)
            }

            override fun setChecked(checked: Boolean) {
                this@AccessibleSwitch.setCheckedInternal(checked)
            }

            override fun setEnabled(enabled: Boolean) {
                this@AccessibleSwitch.setEnabled(enabled)
            }
        }
    }
}

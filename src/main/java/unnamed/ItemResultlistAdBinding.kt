// Written: item_resultlist_ad's generated binding, which the first commit's app mapper names and the tree lacks.
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent

/** A result-list ad row: its container, which ResultListAdapter fills with the slot's banner. */
class ItemResultlistAdBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    /**
     * The root itself is the container, so the layout's root must be a FrameLayout or the
     * constructor throws ClassCastException.
     */
    val adContainer = root as FrameLayout

    override fun executeBindings() {}

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    /**
     * Every variable id is refused and hasPendingBindings always reports false, so a bind never
     * redraws anything here.
     */
    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}
}

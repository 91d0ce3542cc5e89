/*
 * A layout item model whose createView builds a LayoutItemView bound to this model, the given
 * environment and the given properties. It tags that view with the model's view id before
 * returning it.
 */
package unnamed

import android.content.Context
import android.view.View

class ComposeViewFactory(
    fixedContent: LayoutItemInfo,
    ruleset: LayoutItemProperties,
    imageGetter: LayoutItemEnvironment,
    labelGetter: LayoutItemState
) : LayoutItemModel(fixedContent, ruleset, imageGetter, labelGetter) {

    val viewId: Int = View.generateViewId()

    override fun createView(context: Context, layoutParams: ViewEnvironment, hint: ItemProperties): View {
        val composeView: View = LayoutItemView(context, this, layoutParams, hint)
        composeView.setId(modelViewId)
        return composeView
    }
}

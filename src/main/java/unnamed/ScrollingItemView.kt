/*
 * Builds a scroll container around the view made by the inner factory. The container is clipped to
 * its outline and does not stretch its content to fill the viewport. Building it also stores a
 * ScrollHolder for the container, attaches a layout listener for the child, and sets this
 * factory's view id.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class ScrollingItemView(
    context: ContextHolder,
    val inner: ComponentFactory<*, *, *>,
    spec: ViewSpec?,
    config: ViewConfig?
) : ComponentFactory<Any?, Any?, Any?>(context, spec, config) {
    override fun createView(context: Context, scope: ViewEnvironment, reuse: SavedViewState?): View =
        ScrollContainer(context).apply {
            isFillViewport = false
            clipToOutline = true
            val child = inner.create(context, scope, null)
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            addView(child)
            this@ScrollingItemView.scrollHolder = ScrollHolder(this)
            val listener = LayoutListener(child)
            ViewSupport.viewAnimators
            ViewSupport.compat.attach(this, listener)
            id = this@ScrollingItemView.viewId
        }
}

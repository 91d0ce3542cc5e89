/*
 * Builds a scroll container that wraps content produced by a second factory. It then attaches a
 * scroll helper and a child resize listener, and sets the view id before returning the view.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

class ScrollViewFactory(
    viewConfig: ViewConfig,
    private val scrollContentFactory: ViewFactory<*, *, *>,
    callback: Callback,
    listener: ListenerRegistry
) : ViewFactory<
        ScrollViewComp,
        ScrollView,
        LayoutParams
        >(viewConfig, callback, listener) {

    override fun createView(
        context: Context,
        layoutContext: LayoutContext, params: LayoutParams
    ): ScrollView {
        // With fill-viewport off, short content is not stretched to the container's height.
        // clipToOutline clips drawing to the view's outline.
        val view = ScrollContainer(context).apply {
            isFillViewport = false
            clipToOutline = true
        }

        val scrollContent = scrollContentFactory.create(
            context,
            layoutContext,
            null
        )

        // The content's width wraps to its own size, while its height matches the container.
        view.addView(
            scrollContent,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The helper is stored on the factory itself, so each createView call replaces the helper
        // of the previously created view.
        scrollHelper = ScrollHelper(view)
        val childListener = ChildResizeListener(scrollContent)
        ViewHelpers.Listeners.install(view, childListener)
        view.id = viewId

        return view
    }
}

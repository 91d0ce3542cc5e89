package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Node that forwards bring-into-view requests to [delegate] once it is attached and has been placed.
 */
class DelegatingNode : Modifier.Node(), BringIntoViewTarget, LayoutAwareNode {

    lateinit var delegate: BringIntoViewDelegate

    /** Set once the node has been placed. */
    var attached = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override suspend fun bringIntoView(childCoordinates: NodeCoordinator, boundsProvider: RectProvider) {
        // The lambda defers the lookup, so the rect is resolved when the delegate asks for it and
        // may be null then.
        val localRect = { resolveDelegate(this, childCoordinates, boundsProvider) }
        // coroutineScope returns only after the launched request finishes, and passes on its
        // failure.
        coroutineScope {
            launch { delegate.bringChildIntoView(localRect) }
        }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        // Nothing shown here ever resets this flag to false.
        attached = true
    }

    companion object {

        /**
         * The rect from [boundsProvider] moved into [node]'s coordinates, or null while the node
         * or the child is not attached and placed.
         */
        @JvmStatic
        fun resolveDelegate(
            node: DelegatingNode,
            childCoordinates: NodeCoordinator,
            boundsProvider: RectProvider,
        ): Rect? {
            // Both checks are needed: isAttached is the node's attach state, while attached is set
            // only once the node has been placed.
            if (node.isAttached && node.attached) {
                val coordinates = NodeHelpers.requireLayoutCoordinates(node)
                val child = if (childCoordinates.getNode().isAttached) childCoordinates else null
                if (child != null) {
                    val rect = boundsProvider.provide() as Rect?
                    if (rect != null) {
                        // Shifts the rect by the child's top-left in this node; e.g. a rect at (0,
                        // 0) with the child at (10, 20) becomes a rect at (10, 20).
                        return rect.translate(coordinates.localBoundingBoxOf(child, false).getTopLeft())
                    }
                }
            }

            return null
        }
    }
}

/*
 * Node with a radius, brush and shape. In init it creates a draw-cache node whose callback refers
 * back to this node, attaches it as a delegate and keeps it in bridge. Its semantics set the shape
 * and neither clear nor merge descendant semantics.
 */
package unnamed

class ResizableNode(
    var radius: Float,
    style: SolidBrush,
    var shape: ShapeSpec,
) : DelegatingNodeBase(), SemanticsProvider {

    var layout: BorderCache? = null

    var style: BrushBase = style

    val bridge: DrawCacheNode

    init {
        val node = DrawCacheNodeImpl(DrawCacheScope(), NodeDrawCallback(this, 1))
        attach(node)
        bridge = node
    }

    override fun clearsDescendants(): Boolean = false
    override fun mergesDescendants(): Boolean = false

    override fun applySemantics(scope: ActionScope) {
        scope.setShape(shape)
    }
}

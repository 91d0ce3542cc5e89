/*
 * Wraps a measure handler as a node element: create builds a node holding it, update swaps it into
 * an existing node, and equality is by handler identity.
 */
package unnamed

internal class LambdaElement(val handler: MeasureHandler) : NodeElement<LayoutLambdaNode>() {

    override fun create(): LayoutLambdaNode {
        val node = LayoutLambdaNode(0)
        node.measureBlock = handler
        return node
    }

    override fun update(node: LayoutLambdaNode) {
        node.measureBlock = handler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaElement) return false

        if (handler !== other.handler) return false

        return true
    }

    override fun hashCode(): Int {
        return handler.hashCode()
    }
}

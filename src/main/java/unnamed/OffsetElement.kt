/*
 * Carries x and y offsets into OffsetNode. create builds a node with them, update writes them into
 * an existing node, and equals and hashCode compare only the two values.
 */
package unnamed

private class OffsetElement(
    val x: Dp,
    val y: Dp,
) : NodeElement<OffsetNode>() {
    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        return node
    }

    override fun update(node: OffsetNode) {
        node.x = x
        node.y = y
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetElement) return false
        return x == other.x && y == other.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }
}

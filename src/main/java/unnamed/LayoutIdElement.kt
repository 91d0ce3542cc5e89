/*
 * Describes a node element that creates a LayoutIdNode carrying layoutId and sets the id on an
 * existing node when updated; equality and hash use only layoutId, so elements with the same id
 * compare equal.
 */
package unnamed

private class LayoutIdElement(
    val layoutId: String,
) : NodeElement<LayoutIdNode>() {
    override fun create() = LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        return layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}

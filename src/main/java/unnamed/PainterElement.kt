/*
 * Creates and updates an effect node around a painter target. Updating always replaces the node's
 * callback, and it attaches the painter to the observed value only while the node is observing.
 * Two elements are equal only when they hold the same painter instance.
 */
package unnamed

private class PainterElement(
    val painter: EffectTarget,
) : NodeElement<ScopedEffectNode>() {

    override fun createNode(): ScopedEffectNode {
        return ScopedEffectNode(painter)
    }

    override fun updateNode(node: ScopedEffectNode) {
        node.callback = painter
        if (node.observer) {
            painter.attach(node.observedValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other || (other is PainterElement && painter === other.painter)) return true

        return false
    }

    override fun hashCode(): Int {
        return painter.hashCode()
    }
}

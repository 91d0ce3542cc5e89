/*
 * A modifier element that creates a graphics-layer node running onChange, and on update hands the
 * new block to the existing node. Equality and hash use the lambda's identity, so a new lambda
 * instance counts as a change.
 */
package unnamed

private class ModifierElementWrapper(
    val onChange: (GraphicsLayerScope) -> Unit,
) : NodeElement<BlockGraphicsLayerModifier>() {

    override fun createNode() = BlockGraphicsLayerModifier(onChange)

    override fun updateNode(node: BlockGraphicsLayerModifier) {
        node.block = onChange
        // Only an attached node reaches its coordinator, whose wrapped layer is given the new
        // block.
        node.node.isAttached.let { attached ->
            if (attached) {
                DelegatableNodes.requireCoordinator(node, 2).wrapped?.updateLayerBlock(
                    onChange,
                    true
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElementWrapper) return false
        return onChange === other.onChange
    }

    override fun hashCode(): Int {
        return onChange.hashCode()
    }
}

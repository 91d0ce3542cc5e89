/*
 * Describes a node's weight and enabled flag: createNode builds a FloatToggleNode with both
 * values, update writes them into an existing node, and equality over both values decides whether
 * two elements differ.
 */
package unnamed

/**
 * Element that creates and updates a [FloatToggleNode].
 */
class FloatToggleElement(val weight: Float, val enabled: Boolean) :
    NodeElement<FloatToggleNode>() {
    override fun createNode() = FloatToggleNode().also {
        it.weight = weight
        it.enabled = enabled
    }

    override fun update(node: FloatToggleNode) {
        node.weight = weight
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other as? FloatToggleElement)?.let {
            it.weight == weight && it.enabled == enabled
        } ?: false

    override fun hashCode(): Int = 31 * weight.hashCode() + enabled.hashCode()
}

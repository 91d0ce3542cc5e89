/*
 * Modifier element that creates a pointer handler node for a block and, on update, puts the block
 * into an existing node.
 */
package unnamed

internal class PointerInputHandlerElement(val block: Function22<PointerScope, Continuation2<Unit2>, Any?>) : NodeElement<Modifier2.ModifierNodeImpl>() {
    override fun createNode() = PointerHandlerNode(block)
    override fun update(node: Modifier2.ModifierNodeImpl) { node as PointerHandlerNode; node.handler = block }
    /**
     * Two elements are equal only when they hold the very same block instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputHandlerElement) return false
        return block === other.block
    }
    override fun hashCode() = block.hashCode()
}

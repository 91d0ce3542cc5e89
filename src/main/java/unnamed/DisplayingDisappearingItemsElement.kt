/*
 * Node element that creates a DisappearingItemsNode bound to an animator and, on update, moves an
 * attached node over to a new animator.
 */
package unnamed

internal data class DisplayingDisappearingItemsElement(
    val animator: ViewModelOwner2<*>,
) : NodeElement<DisappearingItemsNode>() {

    override fun create(): DisappearingItemsNode {
        val node = DisappearingItemsNode(0)
        node.animator = animator
        return node
    }

    override fun update(node: DisappearingItemsNode) {
        val animator = this.animator
        // Only an attached node whose animator differs is moved; the old animator is reset, its
        // last state cleared and index set to -1 before the new one takes the node.
        if (node.animator != animator && node.node.isAttached) {
            val previous = node.animator
            previous.reset()
            previous.lastState = null
            previous.lastIndex = -1
            animator.displayingNode = node
            node.animator = animator
        }
    }
}

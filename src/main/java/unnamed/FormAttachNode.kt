package unnamed

class FormAttachNode : DelegatingNodeBase() {
    var currentNode: NodeDelegate? = null

    override fun onAttach() {
        val oldNode = currentNode
        // A node that is already attached is not delegated to again.
        val newNode = oldNode?.node()?.takeIf { !it.isAttached }
        // The node is only kept when it could be delegated to.
        currentNode = if (oldNode != null && newNode != null) {
            delegate(oldNode)
            oldNode
        } else {
            null
        }
    }

    /**
     * currentNode is kept after undelegating and is checked again on the next attach.
     */
    override fun onDetach() {
        currentNode?.let {
            undelegate(it)
        }
    }
}

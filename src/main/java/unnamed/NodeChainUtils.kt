package unnamed

// Returns the first child node whose kind set matches desiredKey; a node with
// kind bit 2 set ends the search.
fun findNodeInChain(node: DelegatableNode, desiredKey: Int): ModifierNodeImpl? {
    val head = node.nodeChain.child
    // When head's aggregateMask lacks every desiredKey bit, the walk is skipped.
    if (head == null || (head.aggregateMask and desiredKey) == 0) {
        return null
    }
    var currentChild: ModifierNodeImpl? = head
    while (currentChild != null) {
        // Bit 2 is checked first, so a node carrying both bit 2 and desiredKey still ends the
        // search with null.
        if ((currentChild.kindSet and 2) != 0) {
            return null
        } else if ((currentChild.kindSet and desiredKey) != 0) {
            return currentChild
        }
        currentChild = currentChild.child
    }
    return null
}

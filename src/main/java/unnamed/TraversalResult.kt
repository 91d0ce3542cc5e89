package unnamed

/**
 * A result of a traversal.
 */
enum class TraversalResult {
    /**
     * Continue the traversal.
     */
    ContinueTraversal,

    /**
     * Continue traversal, without visiting the children of this node.
     */
    SkipSubtreeAndContinueTraversal,

    /**
     * Abort the traversal immediately.
     */
    CancelTraversal
}

/*
 * Creates and refreshes ListenerData nodes that hold a listener lambda. Two policies are equal
 * only if they hold the very same lambda instance.
 */
package unnamed

private class ListenerNode(
    val listener: (CalculationParams) -> Unit,
) : HaloAnimationPolicy<ListenerData>() {

    override fun create(): ListenerData {
        val node = ListenerData(0)
        node.listener = listener
        return node
    }

    /**
     * Reuses the existing node and only swaps in the current listener.
     */
    override fun update(node: ListenerData) {
        node.listener = listener
    }

    override fun hashCode(): Int {
        return listener.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerNode) return false
        // Identical lambdas have identical hash codes, which keeps equals consistent with
        // hashCode.
        return listener === other.listener
    }
}

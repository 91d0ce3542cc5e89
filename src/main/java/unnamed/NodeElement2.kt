/*
 * Packs a state holder, a measure function and options for a RangeNode. createNode builds the node
 * from them, and updateNode overwrites all three on an existing node.
 */
package unnamed

// Modifier element that creates a [RangeNode] and pushes its inputs into it on update.
private class NodeElement2<T>(
    val state: StateHolder<T>,
    val measure: (MeasureScope, Constraints) -> Pair<RangeValueConverter<T>, T>,
    val options: NodeOptions
) : NodeElement<RangeNode<T>>() {
    override fun createNode() = RangeNode(state, measure, options)

    override fun updateNode(node: RangeNode<T>) {
        node.state = state
        node.measure = measure
        node.options = options
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2<*>) return false
        if (state != other.state) return false
        // The measure function is compared by reference. Two elements holding different lambda
        // instances are therefore unequal even when those lambdas behave alike.
        if (measure !== other.measure) return false
        return options == other.options
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + measure.hashCode()
        return 31 * result + options.hashCode()
    }
}

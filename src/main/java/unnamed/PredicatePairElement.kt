/*
 * Modifier element carrying two key-event predicates, which it copies into a new KeyPredicateNode
 * or into an existing one on update.
 */
package unnamed

internal class PredicatePairElement(
    val first: Transformer2<KeyEventWrapper, Boolean>,
    val second: Transformer2<KeyEventWrapper, Boolean>
) : NodeElement<KeyPredicateNode>() {
    override fun createNode() = KeyPredicateNode(0).also {
        it.firstPredicate = first
        it.secondPredicate = second
    }
    override fun update(node: KeyPredicateNode) {
        node.firstPredicate = first
        node.secondPredicate = second
    }
    /**
     * Equality compares both predicates by identity, and hashCode combines them in the same order,
     * so equal elements hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredicatePairElement) return false
        if (first !== other.first) return false
        return second === other.second
    }
    override fun hashCode() = first.hashCode() * 31 + second.hashCode()
}

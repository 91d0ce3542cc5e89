/*
 * Modifier element that creates ComposedModifierNode instances and refreshes existing ones with
 * the factory and producer it carries.
 */
package unnamed

internal class ComposedModifierElement(
    val modifier: ComposedModifierFactory,
    val producer: Function2<NodeScope, NodeInput, NodeOutput>,
    val key: Any
):NodeElement<ComposedModifierNode>() {
    override fun createNode(): ComposedModifierNode {
        return ComposedModifierNode(0).also {
            it.modifier = modifier
            it.producer = producer
        }
    }

    override fun updateNode(node: ComposedModifierNode) {
        node.modifier = modifier
        node.producer = producer
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ComposedModifierElement) return false
        // Equality checks factory identity and the key but not the producer, so two elements that
        // differ only in producer count as equal.
        return modifier === other.modifier && key == other.key
    }

    override fun hashCode(): Int {
        // The hash mixes the factory hash with the key hash, the same two inputs that equals
        // compares.
        val hash = HashUtils.combineIntBoolHash(modifier.hashCode() * 31, 31, false)
        return key.hashCode() + hash
    }
}

/*
 * Modifier element that creates a ValueNode holding config and an enabled flag that is always
 * true, and copies both onto an existing node on update. Equality uses the identity of config, so
 * two factories with equal but distinct configs compare unequal.
 */
package unnamed

internal class ValueFactory(@JvmField val config: SizeMode) : NodeElement() {
    @JvmField
    val enabled = true

    override fun create(): ModifierChain.Node {
        val node = ValueNode()
        node.config = config
        node.enabled = enabled
        return node
    }

    override fun update(node: ModifierChain.Node) {
        val valueNode = node as ValueNode
        valueNode.config = config
        valueNode.enabled = enabled
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        val other = that as? ValueFactory ?: return false
        return config === other.config && enabled == other.enabled
    }

    override fun hashCode(): Int {
        return config.hashCode() * 31 + enabled.hashCode()
    }

    fun interface Provider<T> {
        fun create(): T
    }
}

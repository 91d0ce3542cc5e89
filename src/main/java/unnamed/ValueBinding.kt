/*
 * Binds a value to a ValueBindingNode. a() creates a node that carries the value, b() overwrites
 * the value on an existing node, and two bindings are equal when their values are equal.
 */
package unnamed

class ValueBinding(
    val value: ym1.a
) : yea<ValueBindingNode>() {
    override fun a() = ValueBindingNode().also { it.value = value }

    override fun b(node: ValueBindingNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherBinding = other as? ValueBinding ?: return false
        return value == otherBinding.value
    }

    override fun hashCode(): Int = value.a.hashCode()
}

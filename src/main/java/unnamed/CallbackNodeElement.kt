/*
 * Describes a modifier node that carries an insets callback. createNode builds a ConsumerTransform
 * that holds the callback. updateNode installs a new callback only when a different instance
 * arrives, and then has the node recompute its provided insets. Equality and hashing both rest on
 * the callback alone.
 */
package unnamed

/**
 * Modifier element that creates and updates a [ConsumerTransform] node.
 */
internal class CallbackNodeElement(@JvmField val callback: Transformer2<InsetsState, Unit2>) : NodeElement() {

    override fun createNode(): ModifierNodeImpl =
        ConsumerTransform(0).apply { callback = this@CallbackNodeElement.callback }

    override fun updateNode(node: ModifierNodeImpl) {
        val transform = node as ConsumerTransform
        val current = transform.callback
        val newCallback = callback
        // The comparison is by identity, so a new but equal lambda still replaces the old one and
        // triggers updateProvidedInsets.
        if (newCallback !== current) {
            transform.callback = newCallback
            transform.updateProvidedInsets()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNodeElement) {
            return false
        }
        // Identity again: two elements whose callbacks are distinct but equal count as unequal,
        // which matches what updateNode treats as a change.
        return other.callback === callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}

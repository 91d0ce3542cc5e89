/*
 * Creates a StateObserverNode around a SuspendResolver and, on update, hands the current resolver
 * to the existing node through setState; equality and hash follow the resolver alone.
 */
package unnamed

internal class DelegateNodeElement(
    val factory: SuspendResolver
) : NodeElement() {
    override fun create(): StateObserverNode {
        return StateObserverNode(factory)
    }

    override fun update(node: ModifierNodeImpl) {
        with(node as StateObserverNode) {
            setState(this@DelegateNodeElement.factory)
        }
    }

    override fun equals(other: Any?) =
        this === other || other is DelegateNodeElement && this.factory == other.factory

    override fun hashCode(): Int = factory.hashCode()
}

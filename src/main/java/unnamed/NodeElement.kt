package unnamed

import unnamed.UiModifier.Element
import unnamed.UiModifier.Node

/**
 * An [Element] that's backed by a [Node] of type [N].
 */
public abstract class NodeElement<N: Node> : Element {
	/**
	 * Called to build the backing node, which updateNode then refreshes.
	 */
	public abstract fun createNode(): N
	public abstract fun updateNode(node: N)
}

/*
 * Describes a tree node that exposes its parent, position and state, and looks up children by
 * index.
 */
package unnamed

interface LayoutNode : BaseNode, TypedNode {
    val children: KType
    val isRoot: Boolean
    override val index: Int

    fun getChild(provider: NodeOwner, executor: ExecutorProvider, index: Int): LayoutNode?
    override val parent: LayoutNode?
    override val bounds: ClassDescriptor2
    override val isVisible: Boolean
    override val isEnabled: Boolean
}

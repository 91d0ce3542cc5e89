/*
 * Forwards layout direction, density, font scale, UI state and space from the owner and its root
 * node, read on each access.
 */
package unnamed

internal class ComposeLayoutScope(val owner: NodeOwner) : LayoutElement.Scope() {
    override val layoutDirection: Direction get() = owner.layoutDirection
    override val density: Float get() = owner.density.density
    override val fontScale: Float get() = owner.density.fontScale
    override val uiState: UiState get() = owner.root.nodeChain.uiState
    override val space: Int get() = owner.root.layoutState.measureState.space
}

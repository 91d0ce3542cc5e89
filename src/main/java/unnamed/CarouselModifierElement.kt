/*
 * Supplies one stateless modifier element that creates a fresh CarouselModifierNode and never
 * changes an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object CarouselModifierElement : ModifierNodeElement<CarouselModifierNode>() {
    override fun create(): CarouselModifierNode = CarouselModifierNode()

    override fun update(node: CarouselModifierNode) {}

    /**
     * Identity equality and a fixed hash make every use equal, so Compose keeps the existing node.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1019320052
}

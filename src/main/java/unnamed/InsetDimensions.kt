/*
 * Carries four edge values and a visibility flag for a tte node. a() builds a fresh node holding
 * them, and b() writes the same values onto an existing node. equals and hashCode compare these
 * five values, so two elements with equal settings match.
 */
package unnamed

/**
 * Edges fall back to Float.NaN when not given; visible must always be passed.
 */
private class InsetDimensions(
    left: Float = Float.NaN,
    top: Float = Float.NaN,
    right: Float = Float.NaN,
    bottom: Float = Float.NaN,
    visible: Boolean
) : yea<tte>() {

    private val left = left
    private val top = top
    private val right = right
    private val bottom = bottom
    private val visible = visible

    override fun a(): tte {
        val node = tte()
        node.o = left
        node.p = top
        node.q = right
        node.r = bottom
        node.s = visible
        return node
    }

    /**
     * Updates the given node in place with the same five assignments as a(), so both paths leave
     * the node in the same state.
     */
    override fun b(node: tte) {
        node.o = left
        node.p = top
        node.q = right
        node.r = bottom
        node.s = visible
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? InsetDimensions ?: return false
        return m75.b(left, otherModifierElement.left) &&
                m75.b(top, otherModifierElement.top) &&
                m75.b(right, otherModifierElement.right) &&
                m75.b(bottom, otherModifierElement.bottom) &&
                visible == otherModifierElement.visible
    }

    /**
     * Folds the same five fields that equals checks, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }


}

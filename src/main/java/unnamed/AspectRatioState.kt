/*
 * Holds a positive aspect ratio for a modifier node. The constructor rejects any value that is not
 * greater than zero. createNode builds an AspectRatioNode carrying the ratio, and updateNode
 * copies it onto an existing node, which must be an AspectRatioNode or the cast throws.
 */
package unnamed

class AspectRatioState(val aspectRatio: Float) : NodeElement<ModifierNodeImpl>() {
    init {
        // NaN fails this check as well
        if (!(aspectRatio > 0.0f)) {
            Preconditions.throwIllegalArgumentException("aspectRatio " + aspectRatio + " must be > 0")
        }
    }

    override fun createNode(): ModifierNodeImpl {
        val ln = AspectRatioNode()
        ln.aspectRatio = aspectRatio
        return ln
    }

    override fun updateNode(node: ModifierNodeImpl) {
        (node as AspectRatioNode).aspectRatio = this.aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val `in` = other as? AspectRatioState ?: return false
        if (aspectRatio != `in`.aspectRatio) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = aspectRatio.hashCode() * 31
        // Adding a fixed constant keeps the rule that equal ratios give equal hashes.
        return false.hashCode() + i
    }
}

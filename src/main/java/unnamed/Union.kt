package unnamed

import kotlin.math.max

/**
 * A [IntrinsicSizeProvider] that combines two providers by taking the larger value of each of them.
 *
 * Every value is larger than or equal to the corresponding value of both children.
 */
class Union2(val first: IntrinsicSizeProvider, val second: IntrinsicSizeProvider) : IntrinsicSizeProvider {
    /**
     * Each bound is the larger of the two children, so a child reporting 0 never lowers the
     * result.
     */
    override fun minWidth(density: Density): Int {
        return max(first.minWidth(density), second.minWidth(density))
    }

    override fun maxWidth(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.maxWidth(density, layoutDirection),
            second.maxWidth(density, layoutDirection),
        )
    }

    override fun minHeight(density: Density): Int {
        return max(first.minHeight(density), second.minHeight(density))
    }

    override fun maxHeight(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.maxHeight(density, layoutDirection),
            second.maxHeight(density, layoutDirection),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Union2) {
            return false
        }
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        // Order matters: Union2(a, b) and Union2(b, a) are unequal, and the hash weights second by
        // 31 to match that.
        return first.hashCode() + second.hashCode() * 31
    }

    override fun toString(): String {
        return "($first \u222A $second)"
    }
}

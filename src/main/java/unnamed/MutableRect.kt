package unnamed

import androidx.compose.ui.geometry.Offset

/** A class representing a rectangle as four float properties. */
class MutableRect {
    var left = 0f
        set(value) {
            // The setters only store the value; they impose no ordering between edges.
            field = value
        }

    var top = 0f
        set(value) {
            field = value
        }

    var right = 0f
        set(value) {
            field = value
        }

    var bottom = 0f
        set(value) {
            field = value
        }

    /**
     * Replaces the contents of the rectangle with its intersection with the rectangle given by
     * [left], [top], [right] and [bottom].
     */
    fun intersect(left: Float, top: Float, right: Float, bottom: Float) {
        // Intersection keeps the larger left and top and the smaller right and bottom. For
        // disjoint rectangles the result has left >= right or top >= bottom, which isEmpty
        // reports.
        this.left = maxOf(this.left, left)
        this.top = maxOf(this.top, top)
        this.right = minOf(this.right, right)
        this.bottom = minOf(this.bottom, bottom)
    }

    /**
     * Returns true if [left] is greater than or equal to [right], or [top] is greater than or equal
     * to [bottom]. Otherwise returns false.
     */
    val isEmpty: Boolean
        get() = left >= right || top >= bottom

    /** Translate this rectangle by [offset]. */
    fun translate(offset: Offset) {
        // The same x is added to left and right, and the same y to top and bottom, so width and
        // height are unchanged.
        left += offset.x
        top += offset.y
        right += offset.x
        bottom += offset.y
    }

    /**
     * Each edge is formatted with fastToStringAsFixed, in the order left, top, right, bottom.
     */
    override fun toString(): String =
        "MutableRect(${left.fastToStringAsFixed()}, " +
                "${top.fastToStringAsFixed()}, " +
                "${right.fastToStringAsFixed()}, " +
                "${bottom.fastToStringAsFixed()})"
}

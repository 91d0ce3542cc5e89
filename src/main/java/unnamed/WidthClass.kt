/*
 * Models window width size classes by integer value. Instances are ordered by dp breakpoint and
 * named by a fixed prefix with a per-value label.
 */
package unnamed

class WidthClass(val value: Int) : Comparable<WidthClass> {

    companion object {
        val sizeClassSet: Set<WidthClass> = arrayOf(
            WidthClass(0),
            WidthClass(1),
            WidthClass(2)
        ).toSet()
        /**
         * Ordered from widest to narrowest, the reverse of sizeClassSet.
         */
        val reversedSizeClasses: List<WidthClass> = listOf(WidthClass(2), WidthClass(1), WidthClass(0))
        val reversedSizeClassSet: Set<WidthClass> = reversedSizeClasses.toSet()

        fun nameOf(i: Int): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append("WindowWidthSizeClass.")
            // Values outside 0..2 get an empty label, so nameOf(5) returns just
            // "WindowWidthSizeClass.".
            val k = if (i == 0) "Compact" else if (i == 1) "Medium" else if (i == 2) "Expanded" else ""
            stringBuilder.append(k)
            return stringBuilder.toString()
        }
    }

    /**
     * Orders by breakpoint rather than raw value: comparing 1 with 2 passes 600 and 840 to
     * DpMath.compare. Every value other than 1 or 2 maps to breakpoint 0.
     */
    override fun compareTo(other: WidthClass): Int =
        DpMath.compare(
            WidthBreakpoints.dpBreakpoint(value),
            WidthBreakpoints.dpBreakpoint(other.value)
        )

    object WidthBreakpoints {
        fun dpBreakpoint(i: Int): Float =
            if (i == 2) 840.0f else if (i == 1) 600.0f else 0.0f
    }

    /**
     * Equality uses only value, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is WidthClass) {
            val i: Int = other.value
            if (value == i) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = nameOf(value)
}

/*
 * Computes a start offset from bounds, layout direction and an expanded value; StartPlacement
 * always returns 0 and prints as "Start".
 */
package unnamed

interface Placement {
    fun computeStart(
        left: Int,
        right: Int,
        layoutDirection: Int,
        expandedValue: Int
    ): Int

    object StartPlacement : Placement {
        override fun computeStart(
            left: Int,
            right: Int,
            layoutDirection: Int,
            expandedValue: Int
        ): Int = 0

        override fun toString(): String = "Start"
    }
}

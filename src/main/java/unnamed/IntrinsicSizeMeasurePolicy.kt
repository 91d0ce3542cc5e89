/*
 * Wraps an IntrinsicMeasurable so that measuring returns a fixed-size placeable derived from its
 * min or max intrinsic size along one axis. The intrinsic queries and parentData pass straight
 * through to the wrapped measurable.
 */
package unnamed

class IntrinsicSizeMeasurePolicy(
    private val measurable: IntrinsicMeasurable,
    private val intrinsicSize: IntrinsicMinMax,
    private val orientation: IntrinsicWidthHeight) : Measurable {

    override val parentData: Any?
        get() = measurable.parentData

    override fun minIntrinsicHeight(width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    /**
     * For Width, the width is the chosen intrinsic width at the constraints' max height, and the
     * height is that max height. Example: bounded maxHeight 100 with Max gives
     * (maxIntrinsicWidth(100), 100). Height mirrors this with the axes swapped.
     */
    override fun measure(constraints: Long): Placeable {
        // Unbounded constraints fall back to a size of 32767
        return if (orientation == IntrinsicWidthHeight.Width) {
            SizedPlaceable(
                if (intrinsicSize == IntrinsicMinMax.Max)
                    measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints))
                else
                    measurable.minIntrinsicWidth(Constraints.maxHeight(constraints)),
                if (Constraints.hasBoundedHeight(constraints)) Constraints.maxHeight(constraints) else 32767
            )
        } else {
            SizedPlaceable(
                if (Constraints.hasBoundedWidth(constraints)) Constraints.maxWidth(constraints) else 32767,
                if (intrinsicSize == IntrinsicMinMax.Max)
                    measurable.maxIntrinsicHeight(Constraints.maxWidth(constraints))
                else
                    measurable.minIntrinsicHeight(Constraints.maxWidth(constraints))
            )
        }
    }
}

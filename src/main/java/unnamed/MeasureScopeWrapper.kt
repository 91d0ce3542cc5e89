/*
 * Measure scope that takes density from the wrapped object and uses a fixed layout direction. Its
 * layout method clamps sizes, checks their range and packs them into a simple measure result.
 */
package unnamed

class MeasureScopeWrapper(
    private val density: LayoutDirectionAware,
    private val layoutDirection: LayoutDirection,
) : MeasureScope, LayoutDirectionAware by density {

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<ComposableLambdaBase, Int>,
        placementBlock: LayoutBlockScope.() -> Unit2,
        onPlaced: ResourceEntry.() -> Unit2,
    ): MeasureResult {
        // Negative sizes become 0 before the range check, so -5 yields 0 rather than an error.
        // After that, 16777215 passes, while 16777216 sets bit 24 and is rejected.
        val clampedWidth = width.coerceAtLeast(0)
        val clampedHeight = height.coerceAtLeast(0)
        // Each dimension has to fit into 24 bits.
        if ((clampedWidth and 0xffffff.inv()) != 0 || (clampedHeight and 0xffffff.inv()) != 0) {
            Errors.illegalArgument(
                "Size($clampedWidth x $clampedHeight) is out of range. Each dimension must be between 0 and 16777215."
            )
        }
        return SimpleMeasureResult(
            clampedWidth,
            clampedHeight,
            alignmentLines,
            placementBlock,
        )
    }

    override fun getLayoutDirection(): LayoutDirection = layoutDirection

    class SimpleMeasureResult(
        override val width: Int,
        override val height: Int,
        override val alignmentLines: Map<ComposableLambdaBase, Int>,
        override val placementBlock: LayoutBlockScope.() -> Unit2,
    ) : MeasureResult {
        /**
         * Calling place does nothing; the placement block is only stored on the result for callers
         * to read.
         */
        override fun place() {}
    }
}

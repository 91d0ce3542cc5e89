/*
 * Measures a layout that places nothing: it ignores every measurable and takes the full maximum
 * width and height the constraints allow.
 */
package unnamed

object EmptyLayoutMeasurePolicy : MeasurePolicy {

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val width: Int = PackedConstraints.maxWidth(constraints)
        val height: Int = PackedConstraints.maxHeight(constraints)
        return measureScope.layout(width, height, EmptyAlignmentLines, PlacementBlock(0))
    }
}

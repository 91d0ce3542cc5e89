/*
 * Ignores the children and reports a layout whose width and height are read from the constraints,
 * and places nothing.
 */
package unnamed

object EmptyMeasurePolicy : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val width = Constraints.width(constraints)
        val height = Constraints.height(constraints)
        return scope.layout(width, height, emptyMap(), EmptyPlacement(0))
    }
}

package unnamed

/** Measures the child picked from the list at full available width, or lays out empty when there is none. */
object BoxMeasurePolicy : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val child = vw2.N(measurables)
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        if (child == null) {
            // With no child, the layout takes the minimum width and zero height.
            return scope.layout(Constraints.getMinWidth(constraints), 0, alignmentLines, SharedPlacementLambda(2))
        }
        val maxWidth = Constraints.getMaxWidth(constraints)
        val placeable =
            child.measure(Constraints.copy(constraints, 0, maxWidth, 0, 0, 12))
        // The layout always takes the full maximum width and the measured child's height.
        return scope.layout(maxWidth, placeable.height, alignmentLines, PlaceMeasuredChild(maxWidth, placeable))
    }
}

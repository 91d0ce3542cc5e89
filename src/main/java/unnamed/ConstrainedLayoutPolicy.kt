package unnamed

/**
 * Takes the bounded maximum size of the constraints and places nothing.
 */
internal object ConstrainedLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // An unbounded side gets 0 instead of maxWidth or maxHeight. Measurables are never
        // measured or placed.
        val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        val layoutHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
        return layout(layoutWidth, layoutHeight, emptyMap()) {}
    }
}

/*
 * Measures the child at the incoming constraints and keeps its size. It then places the child at
 * the child's own position offset with the current scale, which defaults to 0.
 */
package unnamed

class ScaledLayoutModifier : Modifier2.Node(), SubtractiveMeasurePolicy {
    var scale: Float = 0f

    var tag: Any? = null

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return scope.layout(width, height, EmptyScreenState.EMPTY) { placementScope ->
            val currentScale: Float = scale
            placementScope.beginPlacement(placeable)
            placeable.placeAt(PackedIntOffset.plus(0L, placeable.positionOffset), currentScale, null)
        }
    }
}

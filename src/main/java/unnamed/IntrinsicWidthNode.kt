/*
 * Layout node that gives its content a fixed width, taken from the content's own min or max
 * intrinsic width at the incoming maximum height, and leaves the height unbounded. Intrinsic width
 * queries pass straight to the measurable, and measure requires the node to also be a
 * ModifierState.
 */
package unnamed

public abstract class IntrinsicWidthNode : Modifier2.Node(), SubtractiveMeasurePolicy {
    final override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int = measurable.maxIntrinsicWidth(height)
    final override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int = measurable.minIntrinsicWidth(height)
    final override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val node = this as ModifierState
        // For example, with Min and a min intrinsic width of 120, the content gets constraints of
        // exactly 120 wide and 0 to Int.MAX_VALUE tall; a negative width becomes 0.
        var width = if (node.intrinsicSize == IntrinsicSize.Min) {
            measurable.minWidthForHeight(Constraints.maxHeight(constraints))
        } else {
            measurable.maxWidthForHeight(Constraints.maxHeight(constraints))
        }
        if (width < 0) {
            width = 0
        }
        if (width < 0) {
            Preconditions.throwIllegalArgument("width must be >= 0")
        }
        val contentConstraints = ConstraintsFactory.create(width, width, 0, Int.MAX_VALUE)
        val placeable = measurable.measure(
            if (node.constrainToIncoming) ConstraintsFactory.constrain(constraints, contentConstraints) else contentConstraints
        )
        return scope.layout(
            placeable.width,
            placeable.height,
            EmptyScreenState,
            IntrinsicPlaceableWrapper(placeable),
        )
    }
}

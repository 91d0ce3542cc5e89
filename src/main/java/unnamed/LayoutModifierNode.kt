/*
 * Each of the four intrinsic methods turns its query into an IntrinsicSpec plus constraints that
 * bound only the given dimension. It then runs approachMeasure in an IntrinsicApproachScope and
 * reads back the result's height or width. measure is a pass-through layout. Every intrinsic path
 * needs the node to have a holder and a lookahead wrapper, and throws if either is null.
 */
package unnamed

/**
 * Layout node that answers intrinsic size queries through [approachMeasure] while its
 * lookahead wrapper is looking ahead, and through the wrapped measurable otherwise.
 */
interface LayoutModifierNode : LayoutModifier {

    /**
     * Example: a width of 200 builds constraints with maxWidth 200, and the result's height is
     * returned as the minimum intrinsic height.
     */
    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int {
        val holder = node().holder!!
        val lookahead = holder.lookingAheadWrapper()!!
        if (lookahead.isLookingAhead) {
            val spec = IntrinsicSpec(measurable, IntrinsicSize.Min, Dimension.Height)
            val constraints = ConstraintsFactory.create(maxWidth = width)
            return approachMeasure(IntrinsicApproachScope(scope, scope.layoutDirection), spec, constraints).height
        }
        return measurable.minIntrinsicHeight(width)
    }

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int {
        val holder = node().holder!!
        val lookahead = holder.lookingAheadWrapper()!!
        if (lookahead.isLookingAhead) {
            val spec = IntrinsicSpec(measurable, IntrinsicSize.Max, Dimension.Height)
            val constraints = ConstraintsFactory.create(maxWidth = width)
            return approachMeasure(IntrinsicApproachScope(scope, scope.layoutDirection), spec, constraints).height
        }
        return measurable.maxIntrinsicHeight(width)
    }

    override fun measure(scope: MeasureScope, measurable: MeasurableItem, constraints: Long): Measurable {
        val placeable = measurable.measure(constraints)
        // The layout takes exactly the child's measured size and reports no alignment lines.
        return scope.layout(placeable.width, placeable.height, emptyMap(), CallbackDispatcher(placeable, 0))
    }

    /**
     * The code computes the minimum intrinsic width. The height bounds maxHeight, and the width of
     * the approachMeasure result is returned.
     */
    fun onSelectionHandlePress(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int {
        val holder = node().holder!!
        val lookahead = holder.lookingAheadWrapper()!!
        if (lookahead.isLookingAhead) {
            val spec = IntrinsicSpec(measurable, IntrinsicSize.Min, Dimension.Width)
            val constraints = ConstraintsFactory.create(maxHeight = height)
            return approachMeasure(IntrinsicApproachScope(scope, scope.layoutDirection), spec, constraints).width
        }
        return measurable.minIntrinsicWidth(height)
    }

    /**
     * Same as the previous method but with IntrinsicSize.Max, falling back to maxIntrinsicWidth
     * when not looking ahead.
     */
    fun getLocalFocusManager(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int {
        val holder = node().holder!!
        val lookahead = holder.lookingAheadWrapper()!!
        if (lookahead.isLookingAhead) {
            val spec = IntrinsicSpec(measurable, IntrinsicSize.Max, Dimension.Width)
            val constraints = ConstraintsFactory.create(maxHeight = height)
            return approachMeasure(IntrinsicApproachScope(scope, scope.layoutDirection), spec, constraints).width
        }
        return measurable.maxIntrinsicWidth(height)
    }

    /**
     * Implementers supply the lookahead measurement, and it also receives intrinsic queries
     * wrapped as IntrinsicSpec, not only real children.
     */
    fun approachMeasure(scope: ApproachMeasureScope, measurable: MeasurableItem, constraints: Long): Measurable

    val isMeasurementEnabled: Boolean
}

/*
 * Compose layout node that grows its child to at least the minimum size read from
 * InteractiveSizeLocals.minimumSize and records how far the child is inset. The size applies only
 * while the node is attached and the value is a positive, non-NaN dp; negatives are clamped to 0
 * first. Offsets go into a map that is reused across passes and handed to layout with the final
 * size.
 */
package unnamed

class AlignmentLayoutModifier : Modifier2.Node(), LocalConsumerNode, SubtractiveMeasurePolicy {
    var alignmentOffsets: LinkedHashMap<Any, Int>? = null

        override fun measure(
            measure: MeasureScope,
            measurer: Measurable,
            constraints: Long,
        ): MeasureResult {
            var baselines: LinkedHashMap<Any, Int>?
            var alignment = (LocalValues.currentValueOf(this, InteractiveSizeLocals.minimumSize) as DpValue).value

            if (alignment < 0f) alignment = 0f
            val placeable = measurer.measure(constraints)

            val rtlAwareAlignment = isAttached && !alignment.isNaN() &&
        DpValue.compare(alignment, 0f) > 0

            val alignmentPx = if (!alignment.isNaN()) measure.roundToPx(alignment) else 0

            val width = if (rtlAwareAlignment) placeable.width.coerceAtLeast(alignmentPx)
                    else placeable.width

            val height = if (rtlAwareAlignment) placeable.height.coerceAtLeast(alignmentPx)
                    else placeable.height

            if (rtlAwareAlignment) {
                baselines = alignmentOffsets
                    ?: LinkedHashMap<Any, Int>(2)
                        .also({ alignmentOffsets = it })

                // Half the surplus per axis, floored at 0: a 48 px minimum with a 30x60 child
                // gives size 48x60 and offsets 9 and 0.
                baselines[InteractiveSizeLocals.leftLine] = Math.round(
                    (alignmentPx - placeable.width) / 2f,
                ).coerceAtLeast(0)

                baselines[InteractiveSizeLocals.topLine] = Math.round(
                    (alignmentPx - placeable.height) / 2f,
                ).coerceAtLeast(0)
            }

            baselines = alignmentOffsets

            return measure.layout(width, height, baselines ?: EmptyScreenState.instance,
                CenteredPlacement(width, height, placeable))
        }
}

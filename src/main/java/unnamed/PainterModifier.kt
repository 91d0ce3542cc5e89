/*
 * Measures and draws a painter in a layout node. Sizes travel as Longs holding the width's float
 * bits in the high 32 bits and the height's in the low 32. measure feeds incoming constraints
 * through computeConstraints, and the four intrinsic queries reuse it with one dimension bounded.
 * draw scales the painter's size into the draw area, aligns the result, and paints with a
 * temporary translation. When useIntrinsics is false, bounded constraints simply become tight.
 */
package unnamed

import kotlin.math.max

internal class PainterModifier(
    @JvmField var painter: Painter2,
    @JvmField var sizeToIntrinsics: Boolean,
    @JvmField var alignment: BoxAlignment,
    @JvmField var contentScale: ScaleCombiner,
    @JvmField var alpha: Float,
    @JvmField var colorFilter: ClipShape?
) : Modifier2.ModifierNodeImpl(), LayoutModifier, DrawModifier {
    override fun shouldAutoInvalidate(): Boolean = false

    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurable: TextLayoutQuery,
        height: Int
    ): Int {
        // With intrinsics, the answer is the larger of the computed minimum width for this height
        // and the content's own answer. Otherwise the content answers alone.
        return if (useIntrinsics()) {
            val constraints = computeConstraints(
                createConstraints(maxHeight = height)
            )
            max(
                constraints.minWidth(),
                measurable.minIntrinsicWidth(height)
            )
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurable: TextLayoutQuery,
        height: Int
    ): Int {
        return if (useIntrinsics()) {
            val constraints = computeConstraints(
                createConstraints(maxHeight = height)
            )
            max(
                constraints.minWidth(),
                measurable.maxIntrinsicWidth(height)
            )
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurable: TextLayoutQuery,
        width: Int
    ): Int {
        // The height queries follow the same scheme as the width ones, with width as the given
        // bound.
        return if (useIntrinsics()) {
            val constraints = computeConstraints(
                createConstraints(maxWidth = width)
            )
            max(
                constraints.minHeight(),
                measurable.minIntrinsicHeight(width)
            )
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurable: TextLayoutQuery,
        width: Int
    ): Int {
        return if (useIntrinsics()) {
            val constraints = computeConstraints(
                createConstraints(maxWidth = width)
            )
            max(
                constraints.minHeight(),
                measurable.maxIntrinsicHeight(width)
            )
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    // We need to calculate the constraints to use for measuring the wrapped content.
    fun computeConstraints(constraints: Long): Long {
        // Both axes must be bounded; constraints bounded on only one axis fall through to the
        // intrinsic path below.
        val hasBoundedDimens =
            constraints.hasBoundedWidth() && constraints.hasBoundedHeight()
        val hasFixedDimens =
            constraints.hasFixedWidth() && constraints.hasFixedHeight()

        // If intrinsics aren't used and the constraints are bounded, or the constraints are fixed,
        // use the max constraints as the min constraints.
        if (!useIntrinsics() && hasBoundedDimens || hasFixedDimens) {
            // For example, 0..300 by 0..200 without intrinsics becomes exactly 300 by 200.
            return constraints.copy(
                minWidth = constraints.maxWidth(),
                minHeight = constraints.maxHeight()
            )
        }

        // Otherwise use the painter intrinsic size where it is specified and finite.
        val intrinsicSize = painter.intrinsicSize

        // The float width is rounded, so 120.6 becomes 121. An unspecified or non-finite width
        // falls back to the minimum width of the constraints.
        val intrinsicWidth =
            if (hasSpecifiedAndFiniteWidth(intrinsicSize)) Math.round(Float.fromBits((intrinsicSize shr 32).toInt()))
            else constraints.minWidth()

        val intrinsicHeight =
            if (hasSpecifiedAndFiniteHeight(intrinsicSize)) Math.round(Float.fromBits((intrinsicSize and 0xffffffffL).toInt()))
            else constraints.minHeight()

        // Constrain the intrinsic size with the incoming constraints.
        val constrainedWidth = constrainWidth(
            intrinsicWidth,
            constraints
        )
        val constrainedHeight = constrainHeight(
            intrinsicHeight,
            constraints
        )

        // Repacks the constrained ints as floats, with the width in the high half and the height
        // in the low half.
        var scaledSize = (constrainedHeight.toFloat().toRawBits().toLong() and 0xffffffffL) or
                (constrainedWidth.toFloat().toRawBits().toLong() shl 32)

        // If sizeToIntrinsics is true, scale the painter size into the constrained size.
        if (useIntrinsics()) {
            // Dimensions the painter doesn't specify are taken from the constrained size.
            val srcWidth =
                if (!hasSpecifiedAndFiniteWidth(painter.intrinsicSize)) Float.fromBits((scaledSize shr 32).toInt())
                else Float.fromBits((painter.intrinsicSize shr 32).toInt())
            // As with the width, a height the painter does not report as finite is taken from the
            // constrained size.
            val srcHeight =
                if (!hasSpecifiedAndFiniteHeight(painter.intrinsicSize)) Float.fromBits((scaledSize and 0xffffffffL).toInt())
                else Float.fromBits((painter.intrinsicSize and 0xffffffffL).toInt())
            val srcSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffffL)
            // A zero width or height gives a size of 0L without calling combine, so nothing is
            // scaled into an empty area.
            scaledSize = if (Float.fromBits((scaledSize shr 32).toInt()) == 0f ||
                Float.fromBits((scaledSize and 0xffffffffL).toInt()) == 0f
            ) {
                0L
            } else {
                // The result of combine for the painter size against the constrained size is
                // applied to srcSize by scaleSize.
                scaleSize(srcSize, contentScale.combine(srcSize, scaledSize))
            }
        }

        // The scaled floats are rounded and passed through constrainWidth and constrainHeight
        // again. Only the minimums are replaced, and the maximums stay as received.
        return constraints.copy(
            minWidth = constrainWidth(Math.round(Float.fromBits((scaledSize shr 32).toInt())), constraints),
            minHeight = constrainHeight(Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())), constraints)
        )
    }

    // True when sizeToIntrinsics is set and the painter reports an intrinsic size.
    fun useIntrinsics(): Boolean =
        sizeToIntrinsics && painter.intrinsicSize != UNSPECIFIED_SIZE

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable3,
        constraints: Long
    ): Measurable {
        // The content is measured with the adjusted constraints, and the layout takes exactly the
        // placeable's size.
        val placeable = measurable.measure(computeConstraints(constraints))
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceAction(placeable, 3)
        )
    }

    override fun draw(contentDrawScope: ContentDrawScope) {
        val drawScope = contentDrawScope.drawScope
        val intrinsicSize = painter.intrinsicSize
        // Each dimension the painter does not report as finite comes from the draw area. For
        // example, a painter 24 wide with no height, drawn in a 100 by 50 area, uses 24 by 50.
        val srcWidth =
            if (hasSpecifiedAndFiniteWidth(intrinsicSize)) Float.fromBits((intrinsicSize shr 32).toInt())
            else Float.fromBits((drawScope.size shr 32).toInt())
        val srcHeight =
            if (hasSpecifiedAndFiniteHeight(intrinsicSize)) Float.fromBits((intrinsicSize and 0xffffffffL).toInt())
            else Float.fromBits((drawScope.size and 0xffffffffL).toInt())
        val srcSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffffL)

        // Size is calculated using the dst ensuring we apply sizing logic.
        val scaledSize = if (Float.fromBits((drawScope.size shr 32).toInt()) == 0f ||
            Float.fromBits((drawScope.size and 0xffffffffL).toInt()) == 0f
        ) {
            // An empty draw area gives a size of zero and skips combine entirely.
            0L
        } else {
            scaleSize(srcSize, contentScale.combine(srcSize, drawScope.size))
        }
        // Both sizes are rounded to packed int pairs, width high and height low, before alignment,
        // which also receives the layout direction.
        val alignedPosition = alignment.align(
            (Math.round(Float.fromBits((scaledSize shr 32).toInt())).toLong() shl 32) or
                    (Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            (Math.round(Float.fromBits((drawScope.size shr 32).toInt())).toLong() shl 32) or
                    (Math.round(Float.fromBits((drawScope.size and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            contentDrawScope.layoutDirection
        )
        // The aligned offset's high half becomes dx and its low half dy, each read as a signed
        // int.
        val dx = (alignedPosition shr 32).toInt().toFloat()
        val dy = (alignedPosition and 0xffffffffL).toInt().toFloat()
        // translate to the alignment, draw, then undo the offset
        drawScope.drawContext.transform.translate(dx, dy)
        // finally undoes the translation even if painter.draw throws, so nothing drawn afterwards
        // is shifted by dx and dy.
        try {
            painter.draw(contentDrawScope, scaledSize, alpha, colorFilter)
        } finally {
            drawScope.drawContext.transform.translate(-dx, -dy)
        }
        // drawContent2 runs after the painter and after the offset is removed, so it is not
        // translated.
        contentDrawScope.drawContent2()
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, " +
                "sizeToIntrinsics=$sizeToIntrinsics, " +
                "alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }

    companion object {
        // Packed size with both dimensions unspecified.
        private const val UNSPECIFIED_SIZE = 9205357640488583168L

        // True when the packed size is specified and its height is finite.
        @JvmStatic
        fun hasSpecifiedAndFiniteHeight(size: Long): Boolean =
            !Size2.areEqual(size, UNSPECIFIED_SIZE) &&
                    (Float.fromBits((size and 0xffffffffL).toInt()).toRawBits() and 0x7fffffff) < 2139095040

        // True when the packed size is specified and its width is finite.
        @JvmStatic
        fun hasSpecifiedAndFiniteWidth(size: Long): Boolean =
            !Size2.areEqual(size, UNSPECIFIED_SIZE) &&
                    (Float.fromBits((size shr 32).toInt()).toRawBits() and 0x7fffffff) < 2139095040
    }
}

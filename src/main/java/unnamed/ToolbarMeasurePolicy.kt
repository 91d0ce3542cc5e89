/*
 * Measures a toolbar row made of three children found by layout id: navigationIcon, actionIcons
 * and title. The two icon groups are measured first without a minimum width, and the title gets
 * whatever width remains. The row height comes from spacing, the title's height and an offset read
 * from layoutDirection, and placement is then handed to ToolbarLayout with the measured
 * placeables. Intrinsic widths add up the children, and intrinsic heights take the tallest child,
 * never less than spacing.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class ToolbarMeasurePolicy(
    val layoutDirection: FloatSupplier,
    val titleSpacing: ym1.a,
    val spacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException if no child has this id, so all three ids must be
        // present; minWidth is dropped so an icon group can be narrower than the toolbar's
        // minimum.
        val navigationIconPlaceable = measurables.first { it.layoutId == "navigationIcon" }
            .measure(constraints.copy(minWidth = 0))

        val actionIconPlaceable = measurables.first { it.layoutId == "actionIcons" }
            .measure(constraints.copy(minWidth = 0))

        // Example: maxWidth 1080 with 144 and 288 px icon groups leaves 648 for the title; an
        // unbounded width is passed through unchanged, and a negative remainder becomes 0.
        val maxTitleWidth = if (constraints.maxWidth == Int.MAX_VALUE) {
            constraints.maxWidth
        } else {
            (constraints.maxWidth - navigationIconPlaceable.width - actionIconPlaceable.width).coerceAtLeast(0)
        }

        val titlePlaceable = measurables.first { it.layoutId == "title" }
            .measure(constraints.copy(minWidth = 0, maxWidth = maxTitleWidth))

        // Int.MIN_VALUE is what a placeable returns for an alignment line it does not provide, and
        // in that case the value counts as 0.
        val titleBaseline =
            if (titlePlaceable[hu.b_4] != Int.MIN_VALUE) {
                titlePlaceable[hu.b_4]
            } else {
                0
            }
        val offset = layoutDirection.get()
        // A NaN offset counts as 0; otherwise it is rounded to whole pixels.
        val titleVerticalPadding = if (offset.isNaN()) 0 else offset.roundToInt()
        // Example: 56 dp at density 3 is 168 px, so a 60 px title still gives 168, while a 200 px
        // title gives 200.
        val spacing = maxOf(this@ToolbarMeasurePolicy.spacing.roundToPx(), titlePlaceable.height)
        // With a bounded height the offset is added, e.g. 168 + 12 = 180, floored at 0; an
        // unbounded height uses spacing alone.
        val height = if (constraints.maxHeight == Int.MAX_VALUE) {
            spacing
        } else {
            (spacing + titleVerticalPadding).coerceAtLeast(0)
        }

        return layout(
            constraints.maxWidth,
            height,
            emptyMap(),
            ToolbarLayout(
                navigationIconPlaceable,
                height,
                titlePlaceable,
                actionIconPlaceable,
                constraints,
                this,
                this@ToolbarMeasurePolicy,
                titleBaseline,
                spacing,
            ),
        )
    }

    /**
     * The minimum height is the tallest child's, never less than spacing in pixels, or spacing
     * alone when there are no children.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        maxOf(spacing.roundToPx(), measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        maxOf(spacing.roundToPx(), measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0)

    /**
     * Widths add up, matching measure, which fits the title between both icon groups.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        measurables.sumOf { it.maxIntrinsicWidth(height) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        measurables.sumOf { it.minIntrinsicWidth(height) }
}

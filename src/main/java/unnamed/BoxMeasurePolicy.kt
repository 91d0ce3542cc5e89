/*
 * Measure policies for a box layout: the object sizes one child to the full maximum width, while
 * Aligned sizes the box from its children and places each one by alignment. Aligned first measures
 * the children that do not match the parent size, then measures the rest at the resulting box
 * size, so the order of the two passes matters.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Measures the child picked from the list at full available width, or lays out empty when there is none. */
object BoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val scope = this
        val child = vw2.N(measurables)
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        if (child == null) {
            // With no child, the layout takes the minimum width and zero height.
            return scope.layout(constraints.minWidth, 0, alignmentLines, SharedPlacementLambda(2))
        }
        val maxWidth = constraints.maxWidth
        val placeable =
            child.measure(constraints.copy(minWidth = 0, maxWidth = maxWidth))
        return scope.layout(maxWidth, placeable.height, alignmentLines, PlaceMeasuredChild(maxWidth, placeable))
    }

    class Aligned(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // With no children, the box takes the minimum constraints and places nothing.
    if (measurables.isEmpty()) return layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
     else { val contentConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
    if (measurables.size == 1) {
    val boxWidth: Int
    val boxHeight: Int
    val placeable: Placeable
    val measurable = measurables[0]
    val boxChildData = measurable.parentData as? BoxChildData
    if (boxChildData?.matchParentSize != true) { placeable = measurable.measure(contentConstraints)
    // For example, a minimum of 100x50 and a child measured at 80x70 give a 100x70 box.
    boxWidth = maxOf(constraints.minWidth, placeable.width)
    boxHeight = maxOf(constraints.minHeight, placeable.height)
    }
     else { boxWidth = constraints.minWidth
    boxHeight = constraints.minHeight
    placeable = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
    }
    return layout(boxWidth, boxHeight, emptyMap()) { placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment) }
    }
     else { val atoms = arrayOfNulls<Placeable>(measurables.size)
    var hasMatchParentSizeChildren = false
    var boxWidth = constraints.minWidth
    var boxHeight = constraints.minHeight
    // First measure the children that do not match the parent size; they give the box its size.
    for (i in 0 until measurables.size) { val measurable = measurables[i]
    val boxChildData = measurable.parentData as? BoxChildData
    if (boxChildData?.matchParentSize != true) { val placeable = measurable.measure(contentConstraints)
    atoms[i] = placeable
    boxWidth = maxOf(boxWidth, placeable.width)
    boxHeight = maxOf(boxHeight, placeable.height)
    }
     else hasMatchParentSizeChildren = true
    }
    // Then measure the children that match the parent size, using the box size.
    if (hasMatchParentSizeChildren) { val minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0
    val minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0
    val matchParentSizeConstraints = Constraints(minWidth, boxWidth, minHeight, boxHeight)
    for (i in 0 until measurables.size) { val measurable = measurables[i]
    val boxChildData = measurable.parentData as? BoxChildData
    if (boxChildData?.matchParentSize == true) { val placeable = measurable.measure(matchParentSizeConstraints)
    atoms[i] = placeable
    }
    }
    }
    return layout(boxWidth, boxHeight, emptyMap()) {
    atoms.forEachIndexed { index, placeable ->
    placeable as Placeable
    placeInBox(placeable, measurables[index], layoutDirection, boxWidth, boxHeight, alignment)
    }
    }
    }
    }
    }
     /**
      * Policies are equal when the alignment and the propagate flag both match, consistent with
      * hashCode below.
      */
     override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is Aligned) false else if (alignment != other.alignment) false else propagateMinConstraints == other.propagateMinConstraints
     override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
     override fun toString(): String = "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}

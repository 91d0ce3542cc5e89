/*
 * Provides helpers that find line boundaries in text, and the measure pass for one line of
 * children that share main-axis space by weight. measureWeightedRow first measures children
 * without weight in the main-axis space still left, then splits the remaining space among weighted
 * children in proportion to their weights, then lets the strategy arrange positions and build the
 * result. The placeables array comes from the caller and is filled in place, and an unweighted
 * entry that is already present is reused rather than measured again. The zza override only
 * forwards to its argument.
 */
package unnamed

import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.ads.zzfua
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

object RowLayout : zzfii<zzfua> {

    /** Returns the index of the first line break at or after [startIndex], or the text length. */
    @JvmStatic
    fun findLineEnd(text: CharSequence, startIndex: Int): Int {
        var index = startIndex
        val length = text.length
        while (index < length) {
            if (text[index] == '\n') {
                return index
            }
            index++
        }
        return text.length
    }

    /** Returns the index just after the last line break before [startIndex], or 0. */
    @JvmStatic
    fun findLineStart(text: CharSequence, startIndex: Int): Int {
        var index = startIndex
        while (index > 0) {
            if (text[index - 1] == '\n') {
                return index
            }
            index--
        }
        return 0
    }

    @JvmStatic
    fun measureWeightedRow(
        strategy: ArrangementStrategy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        spacing: Int,
        measureScope: LayoutScope,
        measurables: List<LayoutChild>,
        placeables: Array<ChildPlaceable?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffset: IntArray?,
        lineIndex: Int
    ): LayoutResult {
        val spacingLong = spacing.toLong()
        val itemCount = endIndex - startIndex
        val mainSizes = IntArray(itemCount)
        var crossSize = 0
        var weightedCount = 0
        var fixedSpace = 0
        var lastSpacing = 0
        var totalWeight = 0.0f

        // Measure the children without weight first.
        for (index in startIndex until endIndex) {
            val measurable = measurables[index]
            val weight = WeightData.weight(WeightData.parentData(measurable))
            if (weight > 0.0f) {
                totalWeight += weight
                weightedCount++
            } else {
                // Each fixed child gets only the space not yet used, clamped at 0, or an unbounded
                // maximum when the row itself is unbounded.
                val remainingSpace = mainAxisMax - fixedSpace
                var placeable = placeables[index]
                if (placeable == null) {
                    val maxMainSize = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        if (remainingSpace < 0) 0 else remainingSpace
                    }
                    placeable = measurable.measure(
                        strategy.createConstraints(false, 0, maxMainSize, crossAxisMax)
                    )
                }
                val mainSize = strategy.mainAxisSize(placeable)
                val itemCrossSize = strategy.crossAxisSize(placeable)
                mainSizes[index - startIndex] = mainSize
                var spaceLeft = remainingSpace - mainSize
                if (spaceLeft < 0) {
                    spaceLeft = 0
                }
                // Spacing is capped by the space still free, so the spacing added here never takes
                // fixedSpace past mainAxisMax.
                lastSpacing = min(spacing, spaceLeft)
                fixedSpace += mainSize + lastSpacing
                crossSize = max(crossSize, itemCrossSize)
                placeables[index] = placeable
            }
        }

        val weightedSpace: Int
        if (weightedCount == 0) {
            // Without weighted children the spacing after the last fixed child is trailing, so it
            // is taken back out.
            fixedSpace -= lastSpacing
            weightedSpace = 0
        } else {
            // Share the remaining space among the weighted children.
            val totalSpacing = (weightedCount - 1) * spacingLong
            // An unbounded row shares out mainAxisMin instead of the maximum, and the gaps between
            // weighted children are reserved first.
            var remainingSpace =
                (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
            if (remainingSpace < 0L) {
                remainingSpace = 0L
            }
            val weightUnitSpace = remainingSpace / totalWeight
            // Subtracting every child's rounded share leaves only the rounding remainder, which
            // can be negative.
            for (index in startIndex until endIndex) {
                remainingSpace -= Math.round(
                    WeightData.weight(WeightData.parentData(measurables[index])) * weightUnitSpace
                ).toLong()
            }

            var weightedMainSize = 0
            for (index in startIndex until endIndex) {
                if (placeables[index] == null) {
                    val measurable = measurables[index]
                    val parentData = WeightData.parentData(measurable)
                    val weight = WeightData.weight(parentData)
                    if (!(weight > 0.0f)) {
                        LayoutErrors.illegalState("All weights <= 0 should have placeables")
                    }
                    // The rounding remainder is handed out one unit at a time.
                    val remainderUnit = remainingSpace.sign
                    // Each child gets its rounded share plus one unit in the direction of the
                    // remainder's sign. Example: 10 units over weights 1, 1, 1 gives 3.33 each,
                    // rounded to 3, with a remainder of 1, so the first weighted child gets 4 and
                    // the others get 3, for a total of 10.
                    val size = Math.round(weight * weightUnitSpace) + remainderUnit
                    remainingSpace -= remainderUnit.toLong()
                    val childMainSize = max(0, size)
                    val placeable = measurable.measure(
                        strategy.createConstraints(
                            true,
                            if ((parentData?.fill ?: true) && childMainSize != Int.MAX_VALUE) childMainSize else 0,
                            childMainSize,
                            crossAxisMax
                        )
                    )
                    val mainSize = strategy.mainAxisSize(placeable)
                    val itemCrossSize = strategy.crossAxisSize(placeable)
                    mainSizes[index - startIndex] = mainSize
                    weightedMainSize += mainSize
                    crossSize = max(crossSize, itemCrossSize)
                    placeables[index] = placeable
                }
            }
            // The weighted part is clamped between 0 and the space left after the fixed children.
            var weightedTotal = (weightedMainSize + totalSpacing).toInt()
            val availableSpace = mainAxisMax - fixedSpace
            if (weightedTotal < 0) {
                weightedTotal = 0
            }
            if (weightedTotal > availableSpace) {
                weightedTotal = availableSpace
            }
            weightedSpace = weightedTotal
        }

        val mainTotal = weightedSpace + fixedSpace
        // Both sizes are raised to at least the incoming minimums before positions are arranged
        // over the final main size.
        val layoutMainSize = max(if (mainTotal < 0) 0 else mainTotal, mainAxisMin)
        val layoutCrossSize = max(crossSize, max(crossAxisMin, 0))
        val positions = IntArray(itemCount)
        strategy.arrangePositions(layoutMainSize, mainSizes, positions, measureScope)
        return strategy.buildResult(
            placeables,
            measureScope,
            positions,
            layoutMainSize,
            layoutCrossSize,
            crossAxisOffset,
            lineIndex,
            startIndex,
            endIndex
        )
    }

    override fun zza(o: zzfua) {
        o.zza()
    }
}

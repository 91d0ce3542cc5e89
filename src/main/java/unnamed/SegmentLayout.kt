/*
 * Places a group of placeables at one main-axis position, each at the cross-axis slot offset where
 * its span begins.
 */
package unnamed

import kotlin.math.max

/**
 * Information about a segment that's needed by [layout] to emit placements.
 */
class SegmentLayout(
  val index: Int,
  val segments: Array<LazyItemPlaceable>,
  val bounds: CrossAxisSlots,
  val items: List<SpanSize>,
  val spacing: Int
) {
  /**
   * The largest crossAxisSize among the segments, or 0 when there are none. totalSize adds spacing
   * and never drops below 0; for example, 40 with spacing -50 gives 0.
   */
  val maxSegmentSize = segments.fold(0) { acc, segment -> max(acc, segment.crossAxisSize) }
  val totalSize = (maxSegmentSize + spacing).coerceAtLeast(minimumValue = 0)

  fun layout(
    mainAxisPosition: Int,
    crossAxisStart: Int,
    viewportStartOffset: Int,
  ): Array<LazyItemPlaceable> {
    var itemIndex = 0
    var spanIndex = 0
    segments.forEach { segment ->
      val span = items[itemIndex].span.toInt()
      segment.setPlacement(
        mainAxisOffset = mainAxisPosition,
        crossAxisPosition = bounds.offsets[spanIndex],
        viewportStartOffset = crossAxisStart,
        viewportEndOffset = viewportStartOffset,
        index = index,
        lane = spanIndex
      )
      // Steps past this item's span, so spans 2 then 1 are placed at offsets[0] and offsets[2].
      // items must have at least as many entries as segments.
      spanIndex += span
      itemIndex++
    }
    return segments
  }
}

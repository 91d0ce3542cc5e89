/*
 * Contract for a two-axis layout: size a packed line, read a placeable's main and cross extent,
 * measure the children from startIndex to endIndex of one line into a MeasureResult, and fill
 * main-axis positions.
 */
package unnamed

interface ArrangementStrategy {
    fun packedSize(
        isHorizontal: Boolean,
        mainDimension: Int,
        sizes: Int,
        crossDimension: Int
    ): Long

    fun mainAxisSize(
        placeable: Placeable?
    ): Int

    fun crossAxisSize(
        placeable: Placeable?
    ): Int

    fun measure(
        placeables: Array<out Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffsets: IntArray,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult

    fun arrange(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope
    )
}

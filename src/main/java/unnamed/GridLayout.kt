package unnamed

abstract class GridLayout(
    val layoutInfo: LayoutInfo,
    val itemCount: Int,
    val spacing: Int,
    val cellFactory: CellFactory,
    val rowProvider: RowProvider
) {
    abstract fun createRowLayout(
        row: Int,
        cells: Array<LazyItemPlaceable?>,
        spans: List<SpanSize>,
        spacing: Int
    ): SegmentLayout

    // Fixed-width constraints covering `span` cells starting at `startColumn`.
    fun spanWidth(startColumn: Int, span: Int): Long {
        val sizes = layoutInfo.sizes
        val offsets = layoutInfo.offsets
        val width = if (span == 1) {
            sizes[startColumn]
        } else {
            val end = startColumn + span - 1
            offsets[end] + sizes[end] - offsets[startColumn]
        }.coerceAtLeast(0)
        require(width >= 0) { "width must be >= 0" }
        return SizeUtils.clamp(width, width, 0, Int.MAX_VALUE)
    }

    fun buildRow(row: Int): SegmentLayout {
        val line = rowProvider.getLine(row)
        val start = line.firstIndex
        val items = line.spans
        // Spacing is used unless the line is empty or it is the grid's last line (its first index
        // plus item count equals the grid's item count).
        val spacing = if (items.isNotEmpty() && start + items.size != itemCount) this.spacing else 0
        val cells = arrayOfNulls<LazyItemPlaceable?>(items.size)
        var startColumn = 0
        items.forEachIndexed { index, cellSpan ->
            val span = cellSpan.packedValue.toInt()
            cells[index] = cellFactory.createCell(start + index, startColumn, span, spanWidth(startColumn, span), spacing)
            startColumn += span
        }
        return createRowLayout(row, cells, items, spacing)
    }
}

/*
 * A GridLayout whose rows are SegmentLayouts built with the same pool that was passed to the
 * superclass, so the grid and its rows share one SegmentPool.
 */
package unnamed

class PooledSegmentFactory(
    val pool: SegmentPool,
    itemsCount: Int,
    horizontalSpace: Int,
    spanLayoutProvider: CellFactory,
    seedProvider: RowProvider
) : GridLayout(pool, itemsCount, horizontalSpace, spanLayoutProvider, seedProvider) {
    override fun createRowLayout(
        rowIndex: Int,
        columnWidths: Array<LazyItemPlaceable>,
        spans: List<SpanSize>,
        verticalOffset: Int
    ): SegmentLayout {

        return SegmentLayout(rowIndex, columnWidths, pool, spans, verticalOffset)
    }
}

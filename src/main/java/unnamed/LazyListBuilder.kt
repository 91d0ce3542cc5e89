/*
 * Runs the ListScope content lambda at construction; each addItem appends one interval spanning
 * count items, and d() returns that list.
 */
package unnamed

class LazyListBuilder(
    content: ListScope.() -> Unit
) : androidx.compose.foundation.lazy.layout.a<LazyListInterval>(),
    ListScope {
    val intervals: IntervalList<LazyListInterval> = IntervalList()

    override fun addItem(
        count: Int,
        key: ItemKey?,
        itemContent: Function1<*, *>,
        callback: Callback3
    ) {
        val item = LazyListInterval(key,
            itemContent as @ParameterName(name = "it") Function1<ListScope, Unit>, callback)
        intervals.addInterval(count, item)
    }

    override fun d(): IntervalList<LazyListInterval> {
        return intervals
    }

    /**
     * Kept after the intervals initializer, which must run first for addItem to work.
     */
    init {
        content()
    }
}

/*
 * Supplies lazy-layout content as one interval of count items, all sharing one LazyItemEntry built
 * from keyFunction and content.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composer

class LazyListItemProvider2(
    val content: ComposableFunction4<LazyItemScope, Int, Composer, Int, Unit>,
    val keyFunction: Function1<Int, Any>?,
    count: Int
) : LazyLayoutIntervalContent<LazyItemEntry>() {

    /**
     * The interval is built once at construction, so the item count stays fixed for this provider.
     */
    override val intervals: IntervalList<LazyItemEntry> = IntervalList<LazyItemEntry>().apply {
        addInterval(
            count,
            LazyItemEntry(keyFunction, content)
        )
    }
}

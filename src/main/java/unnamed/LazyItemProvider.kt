/*
 * Adapts grid interval content to item data for a lazy grid. Each index lookup takes the interval
 * returned for that index and subtracts its start index to get the local index passed to the
 * interval's value. getKey prefers a non-null result from keyIndexMap and otherwise asks the
 * content. Equality and hash depend only on content.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.d
import androidx.compose.runtime.Composable

class LazyItemProvider(
    private val layoutState: GridState,
    private val content: GridIntervalContent,
    private val keyIndexMap: d,
) : GridItemProvider {
    override val itemKeyIndexMap: KeyIndexMap
        get() = keyIndexMap

    override fun getIndex(key: Any): Int = keyIndexMap.b(key)

    override val itemCount: Int get() = content.intervals.size

    override fun headerIndexes(): IndexList = Constants.DEFAULT

    override fun getContentType(index: Int): Any? {
        val interval = content.intervals.get(index)
        // For example, an interval starting at 10 with index 13 gives local index 3.
        val localIndex = index - interval.startIndex
        return interval.value.type(localIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return content == other.content
    }

    override fun getKey(index: Int): Any = keyIndexMap.a(index) ?: content.getKey(index)

    @Composable
    override fun Item(
        index: Int,
        key: Any,
    ) {
        PinnableItem(key, index, layoutState.pinnedItems) {
            val interval = content.intervals.get(index)
            interval.value.item(index - interval.startIndex)
        }
    }

    override fun hashCode(): Int = content.hashCode()

    override fun spanLayoutProvider(): SpanLayoutProvider = content.spanLayoutProvider
}

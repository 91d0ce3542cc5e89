/*
 * Schedules prefetching for the items that the grid's current result reports for a given count,
 * and returns the handles from prefetchState.schedule. It uses approachResult when
 * useApproachResult is set, otherwise resultState. Every PrefetchCallback shares one Counter and
 * the same pairs list. Without a result the list is empty.
 */
package unnamed

class ListLoader(@JvmField val source: GridState) {
    fun loadItems(count: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        // Reads inside this block are not recorded as snapshot state reads, so reading resultState
        // here does not subscribe the caller to its changes.
        Snapshot.withoutReadObservation {
            val result = if (source.useApproachResult) source.approachResult else source.resultState.value
            if (result != null) {
                val counter = Counter()
                counter.value = 1
                val pairs = result.prefetchInfoRetriever(count)
                val size = pairs.size
                for (i in 0 until size) {
                    val pair = pairs[i]
                    items.add(
                        source.prefetchState.schedule(
                            pair.first,
                            pair.second.value,
                            false,
                            PrefetchCallback(null, counter, pairs, count, result)
                        )
                    )
                }
            }
        }
        return items
    }
}

/*
 * Gathers items and filter predicates into a FilterList through a node visit, then copies the
 * items in one pass that drops rejected values and collapses EMPTY separators.
 */
package unnamed

/**
 * Collects the items offered for [gp] and drops those rejected by a filter.
 * Leading, repeated and trailing [EmptyValueState.EMPTY] separators are skipped.
 */
public fun collectFilters(gp: ComponentSource): FilteredItems {
    val builder = FilterList()
    val addFilter = builder::addFilter
    val collector = ItemCollector(builder)
    visitNodes(gp, FilterNodeKey, NodeVisitor(collector, addFilter))

    val result = ItemVector<ValueWrapper>(null)
    var previous: ValueWrapper? = null
    var isFirstData = true
    builder.items.forEach { value ->
        if (!isFirstData || value !== EmptyValueState.EMPTY) {
            if (value !== EmptyValueState.EMPTY || previous !== EmptyValueState.EMPTY) {
                // EMPTY separators are never filtered; any other value is rejected if even one
                // filter returns false.
                val rejected = value !== EmptyValueState.EMPTY && builder.filters.any { filter -> !filter(value) }
                if (!rejected) {
                    result.add(value)
                    // Previous moves only on kept values, so for [A, EMPTY, X rejected, EMPTY, B]
                    // the second EMPTY collapses, giving A, EMPTY, B.
                    previous = value
                }
            }
            isFirstData = false
        }
    }

    // Repeats are already collapsed, so at most one trailing EMPTY remains.
    val last = if (!result.isEmpty()) result.content[result.size - 1] else null
    if (last === EmptyValueState.EMPTY) {
        result.removeAt(result.size - 1)
    }
    return FilteredItems(result.asMutableList())
}

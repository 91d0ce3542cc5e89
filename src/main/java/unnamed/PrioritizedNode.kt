/*
 * Ranking item that carries a preference flag, a priority and an item list, and compares on those
 * fields in that order.
 */
package unnamed

class PrioritizedNode<T>(
    value: Any?,
    val items: ItemList,
    val isPreferred: Boolean,
    val priority: Int,
) : Ranking.Item<T>(value) {

    // Greater means preferred first, then higher priority, then a non-empty and then a larger item list.
    override fun compareTo(other: Ranking.Item<out T>): Int {
        // A placeholder counts like any non-node item, so this node ranks above it and the method
        // returns 1.
        val node = if (other is PlaceholderItem) null else other
        if (node is PrioritizedNode<*>) {
            if (isPreferred && !node.isPreferred) return 1
            if (!isPreferred && node.isPreferred) return -1
            val priorityDiff = priority - node.priority
            if (priorityDiff > 0) return 1
            if (priorityDiff < 0) return -1
            if (!items.isEmpty() && node.items.isEmpty()) return 1
            if (items.isEmpty() && !node.items.isEmpty()) return -1
            val sizeDiff = items.size - node.items.size
            if (sizeDiff > 0) return 1
            if (sizeDiff < 0) return -1
            // Equal on all keys gives 0, e.g. two preferred nodes of priority 3 that each hold 2
            // items.
            return 0
        }
        return 1
    }
}

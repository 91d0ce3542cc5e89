/*
 * Holds a mutable count and a growable list of nullable items. The count is not tied to
 * items.size.
 */
package unnamed

class IndexedList(
    var count: Int = 0
) {
    val items: ArrayList<Any?> = ArrayList(0)
}

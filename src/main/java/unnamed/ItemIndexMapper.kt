/*
 * Converts the argument to Int, looks up that item in items, and returns the delegate's result for
 * the index and item pair.
 */
package unnamed

class ItemIndexMapper(
    private val delegate: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Any) -> Any? {
    override fun invoke(itemIndex: Any): Any? {
        // A non-Number argument throws ClassCastException, and an index outside items throws from
        // the list lookup.
        val index = (itemIndex as Number).toInt()
        val item = items[index]
        return delegate(index, item)
    }
}

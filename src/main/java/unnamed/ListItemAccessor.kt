/*
 * Reads the element at a Number index converted with toInt, then returns null.
 */
package unnamed

class ListItemAccessor(private val items: List<*>) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}

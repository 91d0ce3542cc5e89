/*
 * Fans one refresh call out to every child, in list order.
 */
package unnamed

class CompositeListener3(
    val children: ArrayList<Refreshable>,
): Refreshable {

    override fun refresh() {
        children.forEach { it.refresh() }
    }
}

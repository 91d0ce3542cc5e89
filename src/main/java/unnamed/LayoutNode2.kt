/*
 * Declares what a layout node exposes on top of Measurable3: its tree position, policies,
 * listeners and layout requests.
 */
package unnamed

interface LayoutNode2 : Measurable3 {
    val depth: Int
    val measurePolicy: NodeMeasurePolicy

    val ownerState: NodeOwnerState

    val parentNode: LayoutNode2

    fun attachListener(listener: NodeListener)

    fun detach()

    fun invalidateLayout()

    fun requestLayout()

}

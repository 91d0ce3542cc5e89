/*
 * Modifier node that passes its observer to the callback on attach and passes null on detach, so
 * the callback sees registration and then clearing.
 */
package unnamed

class ScopedEffectNode(callback: ObserverRegistrar) : Modifier.Node() {
    var callback: Lambda1<in Lambda1<in Marker3, Unit2>?, Unit2> = callback

    val observer: NodeObserver = NodeObserver(this, 0)

    override fun onAttach() {
        this.callback.invoke(observer)
    }

    override fun onDetach() {
        this.callback.invoke(null)
    }
}

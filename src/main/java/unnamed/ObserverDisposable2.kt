/*
 * Handle that removes its observer from the owning registry's observers when disposed.
 */
package unnamed

class ObserverDisposable2(@JvmField val owner: ObserverRegistry, @JvmField val observer: ObserverRegistry.Observer) : DisposableHandle2 {
    override fun dispose() {
        owner.observers.remove(observer)
    }
}

/*
 * Disposing clears the binding's callback, leaving the binding itself in place.
 */
package unnamed

class ListenerHandle(val listener: ListenerRegistry.ListenerBinding) : DisposableHandle2 {
    override fun dispose() {
        listener.callback = null
    }
}

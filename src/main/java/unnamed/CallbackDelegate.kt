/*
 * Forwards each a() callback to the wrapped delegate's onCallback.
 */
package unnamed

internal class CallbackDelegate constructor(val delegate: DelegateCallback) : com.urbanairship.d.b {

    override fun a() {
        delegate.onCallback()
    }
}

/*
 * Fans each InputEventListener callback out to every listener in the list, in list order.
 */
package unnamed

/**
 * The list reference is kept as given, so listeners added to or removed from it later take effect
 * on the next callback; if one listener throws, the rest are not called for that event.
 */
class CompositeListener2(val listeners: ArrayList<InputEventListener>) : InputEventListener {
    override fun onDismiss() { for (listener in listeners) listener.onDismiss() }
    override fun onError(errorMessage: String) { for (listener in listeners) listener.onError(errorMessage) }
    override fun onStart() { for (listener in listeners) listener.onStart() }
    override fun onProgress(progress: Int) { for (listener in listeners) listener.onProgress(progress) }
    override fun onStateChanged(status: Int, isProcessing: Boolean) { for (listener in listeners) listener.onStateChanged(status, isProcessing) }
    override fun onResume() { for (listener in listeners) listener.onResume() }
    override fun onPause() { for (listener in listeners) listener.onPause() }
    override fun onResult(response: String, isInputValid: Boolean) { for (listener in listeners) listener.onResult(response, isInputValid) }
    override fun onComplete() { for (listener in listeners) listener.onComplete() }
}

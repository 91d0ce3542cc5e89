/*
 * Routes back-callback registration to whichever of two dispatchers is present, preferring the
 * navigation dispatcher. The constructor throws when both are null, and the fields are read-only,
 * so the final else branches are never reached. Registration and removal test the same fields in
 * the same order, so each callback is removed from the dispatcher it was added to.
 */
package unnamed

class BackDispatcherBridge(
    val navigationDispatcher: NavigationDispatcher?,
    val onBackPressedDispatcher: BackPressedDispatcher?,
) {
    init {
        if ((navigationDispatcher ?: onBackPressedDispatcher) == null) {
            Logger2.raise("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.")
            throw NullPointerException()
        }
    }

    fun registerCallback(callback: BackCallbackPair) {
        if (navigationDispatcher != null) {
            navigationDispatcher.addCallback(callback.navigationHandler)
        } else if (onBackPressedDispatcher != null) {
            val backCallback = callback.backCallback
            // On the fallback path the callback is wrapped in a handler, recorded on the
            // callback's handler list, then added to the owner's dispatcher.
            val cleanup = HandlerCleanup(null, backCallback)
            val handler = BackCallback.Handler(backCallback, cleanup)
            backCallback.handlers.add(handler)
            onBackPressedDispatcher.dispatcherOwner().dispatcher.addCallback(handler)
        } else {
            StateCheck.fail("Unreachable")
        }
    }

    fun unregisterCallback(callback: BackCallbackPair) {
        if (navigationDispatcher != null) {
            callback.navigationHandler.detach()
        } else if (onBackPressedDispatcher != null) {
            callback.backCallback.remove()
        } else {
            StateCheck.fail("Unreachable")
        }
    }
}

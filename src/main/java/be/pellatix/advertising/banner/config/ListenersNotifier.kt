package be.pellatix.advertising.banner.config

/**
 * Passes the initialization result to every registered listener and then removes them.
 */
internal class ListenersNotifier(private val sdksInitializer: SDKsInitializer, private val value: Boolean) {
    fun notifyListeners() {
        // Clearing only after the loop means each registered listener receives the value once.
        sdksInitializer.pendingCallbacks.forEach { (_, listener) ->
            listener(value)
        }
        sdksInitializer.pendingCallbacks.clear()
    }
}

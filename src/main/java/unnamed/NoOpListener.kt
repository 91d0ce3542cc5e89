/*
 * Event callback that ignores every event it receives.
 */
package unnamed

class NoOpListener : EventCallback {
    override fun onEvent(e: EventBus.Event) {
        // Do nothing
    }
}

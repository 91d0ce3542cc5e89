/*
 * Forwards queued events to EventDispatch only when privacyManager.f accepts
 * com.urbanairship.d.a.f; otherwise it logs a warning and drops them.
 */
package unnamed

import com.urbanairship.UALog

internal class EventFlushHandler(
    val manager: Airship2,
    channelRegistry: ChannelRegistry
) : BatchProcessor(channelRegistry) {

    override fun process(events: List<QueuedEvent>) {
        if (!manager.privacyManager.f(com.urbanairship.d.a.f)) {
            UALog.w(message = AirshipChannelErrorMessage())
            return
        }
        // Empty batches are never dispatched.
        if (events.isNotEmpty()) {
            EventDispatch.dispatch(manager.channelEvents, null, null, events, 11)
        }
    }
}

/*
 * Forwards the stored event to the event manager with the session's priority when invoked.
 */
package unnamed

class AnalyticsAddEventContinuation(
    val analytics: SessionData,
    val event: AnalyticsEvent,
    val session: SessionInfo,
) {
    suspend operator fun invoke() {
        analytics.eventManager.addEvent(event, session.priority)
    }
}

/*
 * Analytics event that wraps an in-app gesture payload, always typed IN_APP_GESTURE.
 */
package unnamed

public class InAppGestureEvent(data: EventPayload.InAppGesture) : AnalyticsEvent {
    public override val data: EventData = data

    public override val eventType: EventType = EventType.IN_APP_GESTURE
}

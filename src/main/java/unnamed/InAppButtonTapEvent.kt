/*
 * Wraps a button-tap in-app action as event data tagged IN_APP_BUTTON_TAP.
 */
package unnamed

class InAppButtonTapEvent(data: InAppAction.ButtonTap) : EventSource2 {
    override val data: JsonConvertible = data

    override val eventType: EventType = EventType.IN_APP_BUTTON_TAP
}
